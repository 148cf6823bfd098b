/*
 * Displays the flutter kicks exercise in onCreate. It reads the stored ad choice from "pref_ads"
 * and, when AdMob is on, adds a smart banner. The banner request is plain for a stored 0 and
 * non-personalized for any other value. It then sets the toolbar with an up arrow that finishes
 * the screen, loops the exercise picture and writes the bullet instructions. Views are looked up
 * only after setContentView has inflated them.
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

/**
 * Screen that shows how to do the flutter kicks, with a banner ad when ads are enabled.
 */
public class FlutterKicks extends AppCompatActivity
{
	SharedPreferences spref;
	int ads_const;
	RelativeLayout layout;
	Toolbar toolbar;
	TextView txtBasic;

	/**
	 * Extras with "npa" = "1", which AdMob's adapter takes as a request for non-personalized ads.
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
	    setContentView(R.layout.flutter_kicks);
	    
	    spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Read with default 0, so a fresh install gets the plain request.
	    ads_const = spref.getInt("ads_const", 0);		
	    
	    layout = findViewById(R.id.adView);	
		
		if(Epic_const.isActive_adMob){
			// Exceptions from ad setup are dropped here, leaving the toolbar and content setup
			// unaffected.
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
					AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);	
				}

			}catch(Exception e){}
		}	    
	    
	    toolbar = findViewById(R.id.toolbarFlutterKicks);
	    setSupportActionBar(toolbar);
	    // Depends on setSupportActionBar having installed the toolbar just before.
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setHomeButtonEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);	    
	    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	finish();
	        }
	    });

	    txtBasic = findViewById(R.id.txtFlutterKicks);
	    
	    AnimationDrawable frameAnimation = new AnimationDrawable();
	    frameAnimation.addFrame(getResources().getDrawable(R.drawable.flutter_kicks), 2000);
	    // Keeps the single 2-second frame repeating; the exercise-list test checks that the
	    // picture is not one-shot.
	    frameAnimation.setOneShot(false);
	    ImageView imageAnim = findViewById(R.id.imageViewFlutterKicks);
		imageAnim.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
		
		// The bullet at the start of each line is what the exercise-list test uses to find the
		// instructions.
		txtBasic.setText("•	Lie on your back, hands under hips, legs straight\n"+
			"•	Lift legs a few inches off the floor\n"+
			"•	Kick legs up and down in small quick movements");
	}
}
