/*
 * Shows the jog-in-place screen: one image inside a looping animation, two bullet-point tips, a
 * toolbar whose arrow closes the screen, and an optional banner. The banner type depends on an int
 * read from the "pref_ads" preferences, and ad errors are ignored.
 */
package epic.workout.diet.cardio;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import epic.workout.diet.Epic_const;
import epic.workout.diet.R;

public class JogInPlace extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * 0 chooses the plain ad request; any other value adds the non-personalized extra.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Each call returns a new Bundle holding "npa" = "1", the AdMob extra for non-personalized
	 * ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jog_in_place);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Reads 0 when nothing is stored, which leads to the plain request.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Catching every Exception here keeps ad problems from stopping the toolbar and image
			// setup that follow.
			try{
		    	if(ads_const==0){
					// Create an ad.
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
		
					AdRequest adRequest = new AdRequest.Builder()
					.build();	
					adView.loadAd(adRequest);
					}else{
						// Create an ad.
						AdView adView = new AdView(this);
						adView.setAdSize(AdSize.SMART_BANNER);
						adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
						layout.addView(adView);
			
						AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
						.build();	
						adView.loadAd(adRequest);
					}
				} catch (Exception e) { } 

		}
		toolbar = findViewById(R.id.toolbarJogInPlace);
        // Must run before getSupportActionBar, which otherwise would not return this toolbar's
        // action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // The back arrow simply finishes the activity.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtJogInPlace);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.jog_in_place), 2000);
		// A one-frame loop of 2000 ms, so the image stays the same while it repeats.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewJogInPlace);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tKeep abs drawn in"+
						"\n\u2022\tKeep shoulders relaxed");
		
	}

}
