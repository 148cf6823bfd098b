/*
 * Shows the chest fly exercise screen. It sets the layout, may load a banner ad into a container,
 * turns a toolbar into the action bar whose navigation button closes the activity, and shows one
 * looping image above three instruction bullets. Which of two ad requests is sent depends on an
 * int stored in the "pref_ads" preferences.
 */
package epic.workout.diet.full;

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

public class ChestFly extends AppCompatActivity
{
	SharedPreferences spref;
	int ads_const;
	RelativeLayout layout;
	Toolbar toolbar;
	TextView txtBasic;

	/**
	 * Makes a new Bundle with "npa" = "1", the extra AdMob reads as a request for non-personalized
	 * ads; only the non-zero branch below passes it.
	 */
	public Bundle getNonPersonalizedAdsBundle() 
	{
		Bundle extras = new Bundle();
		extras.putString("npa", "1");
		return extras;
	}
	
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);	
	    // Must run before the findViewById calls, which look up views inside this layout.
	    setContentView(R.layout.chest_fly);
	    
	    spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Returns 0 when the key was never written, so the first run takes the branch without
	    // extras.
	    ads_const = spref.getInt("ads_const", 0);		
	    
	    layout = findViewById(R.id.adView);	
		
		if(Epic_const.isActive_adMob){
			// Any exception from ad setup is caught and ignored, so the remaining steps still run.
			try{
				if (ads_const == 0) {
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);
					adView.loadAd(new AdRequest.Builder().build());					
				}else{
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
					layout.addView(adView);						
					// For a non-zero value, the npa extras are attached for the AdMobAdapter
					// network; the banner is otherwise the same.
					AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);	
				}

			}catch(Exception e){}
		}	    
	    
	    toolbar = findViewById(R.id.toolbarChestFly);;
	    // The action bar calls below act on this toolbar only after it is installed here.
	    setSupportActionBar(toolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setHomeButtonEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);	    
	    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	finish();
	        }
	    });

	    txtBasic = findViewById(R.id.txtChestFly);
	    
	    AnimationDrawable frameAnimation = new AnimationDrawable();
	    // A single 2000 ms frame, looped, displays one unchanging image.
	    frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
	    frameAnimation.setOneShot(false);
	    ImageView imageAnim = findViewById(R.id.imageViewChestFly);
		imageAnim.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
		
		// Newlines separate the three instruction bullets onto their own lines.
		txtBasic.setText("•	Lie on back, feet flat and hip distance apart, weights pressed up to ceiling, palms facing in\n•	Pull weights apart, drop arms straight out to sides\n•	Squeeze chest to return arms to starting position");
		
	}
}
