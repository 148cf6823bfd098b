/*
 * Presents a single exercise page. After its layout is set it may load a banner ad into a
 * container, wires a toolbar back button that finishes the activity, and shows a looping one-frame
 * drawable over two instruction bullets. The ad request built depends on the int stored under
 * "ads_const" in the "pref_ads" preferences.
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

public class SkiHops extends AppCompatActivity
{
	SharedPreferences spref;
	int ads_const;	
	RelativeLayout layout;
	Toolbar toolbar;
	TextView txtBasic;

	/**
	 * Returns a new Bundle with "npa" set to "1", the AdMob extra for a non-personalized request;
	 * only the else branch below uses it.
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
	    setContentView(R.layout.ski_hops);
	    
	    spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // An absent key reads as 0, which selects the request without extras.
	    ads_const = spref.getInt("ads_const", 0);		
	    
	    layout = findViewById(R.id.adView);	
		
		if(Epic_const.isActive_adMob){
			// Exceptions thrown while creating or loading the banner are swallowed, so the toolbar
			// and animation still run.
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
					// Any non-zero value sends the same banner request plus the npa extras for the
					// AdMobAdapter network.
					AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
					adView.loadAd(adRequest);	
				}

			}catch(Exception e){}
		}
	    
	    toolbar = findViewById(R.id.toolbarSkiHops);;
	    // The action bar setters that follow act on this toolbar only because it is installed here
	    // first.
	    setSupportActionBar(toolbar);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    getSupportActionBar().setHomeButtonEnabled(true);
	    getSupportActionBar().setDisplayShowTitleEnabled(false);	    
	    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View view) {
	        	// Closing the activity returns to whatever screen launched it.
	        	finish();
	        }
	    });


	    txtBasic = findViewById(R.id.txtSkiHops);
	    
	    AnimationDrawable frameAnimation = new AnimationDrawable();
	    // Only one 1000 ms frame is added, so the looping animation keeps showing that single
	    // image.
	    frameAnimation.addFrame(getResources().getDrawable(R.drawable.ski_hops2), 1000);
	    frameAnimation.setOneShot(false);
	    ImageView imageAnim = findViewById(R.id.imageViewSkiHops);
		imageAnim.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();
		
		txtBasic.setText("•	Keep feet together\n•	Hop side to side");	    
	}
}
