/*
 * Shows one exercise screen: a looping two-image animation, three bullet-point instructions, a
 * toolbar with a back arrow and, when ads are enabled, a banner whose request type comes from a
 * stored preference. All setup happens in onCreate, in the order banner, toolbar, animation, text.
 */
package epic.workout.diet.butt;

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

public class LegExtension extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * Read from the "pref_ads" file: 0 selects a plain ad request, any other value a
	 * non-personalized one.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Returns a new Bundle on each call carrying AdMob's "npa" = "1" extra, which asks for
	 * non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leg_extension);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // A missing key yields 0, so without a stored value the plain-request branch runs.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Any exception while building or loading the banner is caught and dropped, so the
			// toolbar and animation setup below still runs.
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
		toolbar = findViewById(R.id.toolbarLegExtension);
        // This must come before the getSupportActionBar calls, which then act on the action bar
        // this toolbar provides.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // The up arrow only closes this activity, returning to whatever screen is
			           // below it.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtLegExtension);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.leg_extension1), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.leg_extension2), 1000);
		// Not one-shot, so the two 1000 ms frames cycle every 2 seconds for as long as the screen
		// shows.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewLegExtension);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tLying on stomach, rest forehead on stacked hands"+
						"\n\u2022\tReaching through tips of toes, lift legs off floor by squeezing glutes"+
						"\n\u2022\tSlowly return to just above floor then lift again");
		
	}

}
