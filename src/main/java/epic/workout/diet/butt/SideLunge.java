/*
 * Shows the side lunge screen: a looping four-image animation, four bullet-point steps, a toolbar
 * with a back arrow and an optional banner ad. onCreate reads the ad preference first, then adds
 * the banner, sets up the toolbar, starts the animation and fills in the text. The banner is
 * attempted only when the shared ads flag is on.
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

public class SideLunge extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * Loaded from "pref_ads"; 0 means a plain ad request, any other value means a request with the
	 * non-personalized extra.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Builds a fresh Bundle with "npa" set to "1", passed as AdMob network extras to request
	 * non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.side_lunge);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // With no stored value the default 0 applies and the plain request is sent.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Exceptions from creating or loading the AdView are swallowed here, so a failure
			// leaves the container empty but the rest of the screen still appears.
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
		toolbar = findViewById(R.id.toolbarSideLunge);
        // Installing the toolbar first lets the following getSupportActionBar calls configure it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // Tapping the navigation arrow finishes the activity.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtSideLunge);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.side_lunge1), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.side_lunge2), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.side_lunge3), 1000);
		anim.addFrame(getResources().getDrawable(R.drawable.side_lunge4), 1000);
		// Looping is on, so the four 1000 ms frames give a 4-second cycle that repeats.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewSideLunge);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tStand with feet hip distance apart and parallel"+
						"\n\u2022\tStep to right, bending at knee"+
						"\n\u2022\tKeeping back straight, press back up"+
						"\n\u2022\tAlternate and repeat");
		
	}

}
