/*
 * Shows the mountain climbers screen: four images cycling in a loop, two bullet-point steps, a
 * back-arrow toolbar and, if ads are enabled, a banner. The banner request includes a
 * non-personalized extra unless the stored "ads_const" preference is 0. Errors during ad setup are
 * ignored, and the rest of the screen is set up after it.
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

public class MountainClimbersPulls extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * Loaded from "pref_ads"; 0 selects the plain request branch, any other value the
	 * non-personalized one.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Returns a new Bundle each call carrying AdMob's "npa" = "1" extra for non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mountain_climbers_pulls);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Falls back to 0 when the key is absent, so the plain request is used.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Catching all exceptions here means a failed banner leaves the container empty while
			// the toolbar and animation still load.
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
		toolbar = findViewById(R.id.toolbarMountainClimbersPulls);
        // Must precede the getSupportActionBar calls so they configure this toolbar's action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // Tapping the up arrow finishes the activity and goes back.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtMountainClimbersPulls);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.mountain_climber1), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.mountain_climber2), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.mountain_climber3), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.mountain_climber4), 1000);
		// The four 1000 ms frames loop without end, one full cycle every 4 seconds.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewMountainClimbersPulls);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tStrong plank with abs drawn in"+
						"\n\u2022\tPull knee in toward elbow, keep alternating");
		
	}

}
