/*
 * Shows one exercise screen: it sets its layout, may put a banner ad into a container, installs a
 * toolbar whose navigation button closes the screen, and loops a two-frame picture above two
 * instruction bullets. The int read from the "pref_ads" preferences decides which of two ad
 * requests is sent. Ad setup runs first and cannot stop the rest of onCreate, because its
 * exceptions are caught.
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

public class PileSquatHops extends AppCompatActivity
{
	SharedPreferences spref;
	int ads_const;
	RelativeLayout layout;
	Toolbar toolbar;
	TextView txtBasic;	
	
	/**
	 * Builds a new Bundle on each call holding "npa" = "1", the AdMob extra that asks for
	 * non-personalized ads; only the non-zero branch of onCreate uses it.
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
	    // The layout has to be set before the findViewById calls below, which would otherwise
	    // return null.
	    setContentView(R.layout.pile_squat_hops);
	    
	    spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // A missing key reads as 0, so a first run takes the plain request branch.
	    ads_const = spref.getInt("ads_const", 0);		
	    
	    layout = findViewById(R.id.adView);	
		
		if(Epic_const.isActive_adMob){
			// Any exception from building or loading the banner is dropped here, so the toolbar
			// and animation are still set up.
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
					// Same banner as the other branch; the only difference is the npa extras
					// attached for the AdMobAdapter network.
					AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);	
				}

			}catch(Exception e){}
		}	    
	    
	    toolbar = findViewById(R.id.toolbarPileSquatHops);;
	    // getSupportActionBar reflects this toolbar only after this call, so the three setters
	    // below depend on this order.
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

	    txtBasic = findViewById(R.id.txtPileSquatHops);
	    
	    AnimationDrawable frameAnimation = new AnimationDrawable();
	    // Two frames of 1000 ms each, looping, give a 2000 ms cycle that alternates the two
	    // images.
	    frameAnimation.addFrame(getResources().getDrawable(R.drawable.pile_squat1), 1000);
	    frameAnimation.addFrame(getResources().getDrawable(R.drawable.pile_squat2), 1000);
	    frameAnimation.setOneShot(false);
	    ImageView imageAnim = findViewById(R.id.imageViewPileSquatHops);
		imageAnim.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
		
		txtBasic.setText("•	Wide squat with toes turned out\n•	Hop a few inches up and land with soft knees");	    
	}
}
