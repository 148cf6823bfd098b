/*
 * Shows the jump rope screen: two images alternating in a loop, two bullet-point cues, a toolbar
 * with a closing back arrow, and a banner ad when ads are active. The banner request is plain or
 * non-personalized depending on the stored "ads_const" value, and any error during ad setup is
 * ignored.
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

public class JumpRope extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * From "pref_ads": 0 sends a plain request, other values send a non-personalized one.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Returns a new Bundle with the "npa" = "1" AdMob extra requesting non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jump_rope);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // The default 0 covers the case where the key was never written.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Any exception in the ad code is caught and discarded, so the screen still gets its
			// toolbar and animation.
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
		toolbar = findViewById(R.id.toolbarJumpRope);
        // The toolbar becomes the action bar here, and only then do the following configuration
        // calls apply to it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // Finishing the activity is all the up arrow does.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtJumpRope);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.jumping_rope1), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.jumping_rope2), 1000);
		// Repeats two 1000 ms frames, one full cycle every 2 seconds.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewJumpRope);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tKick foot forward with heel down, toe up"+
						"\n\u2022\tKeep abs and biceps tight");
		
	}

}
