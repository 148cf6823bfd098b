/*
 * Shows the butt kickers exercise screen: a single still image set as an animation background, two
 * bullet-point cues, a back-arrow toolbar and, if ads are on, a banner. The stored "ads_const"
 * value decides whether the banner request carries the non-personalized extra.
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

public class ButtKickers extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * Preference value from "pref_ads"; 0 gives a standard request, anything else a
	 * non-personalized one.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Creates a new Bundle each time with the AdMob "npa" = "1" extra for non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.butt_kickers);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Defaults to 0 when the key was never saved.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// The empty catch means an ad failure is silent and onCreate carries on with the
			// toolbar.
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
		toolbar = findViewById(R.id.toolbarButtKickers);
        // Sets the toolbar as the action bar so the calls below can turn on the up arrow and hide
        // the title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // Closes this screen when the up arrow is tapped.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtButtKickers);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.butt_kickers), 2000);
		// With only one 2000 ms frame, the repeating loop keeps showing the same image.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewButtKickers);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tEngage hamstrings to pull heels to glutes"+
						"\n\u2022\tPump arms at side");
		
	}

}
