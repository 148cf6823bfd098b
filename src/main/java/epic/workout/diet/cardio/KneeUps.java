/*
 * Shows the knee-ups exercise screen: a single image in a looping animation, two short bullet
 * cues, a toolbar with a back arrow and an optional banner. onCreate builds the banner first, from
 * a stored preference, then wires up the toolbar, starts the animation and sets the text.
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

public class KneeUps extends AppCompatActivity{
	Toolbar toolbar;
	TextView txtBasic;
	/**
	 * Stored int from "pref_ads"; 0 gives a plain ad request, any other value a non-personalized
	 * one.
	 */
	int ads_const;
	SharedPreferences spref;
	RelativeLayout layout;
	
	/**
	 * Produces a new Bundle with "npa" = "1", the AdMob extra that asks for non-personalized ads.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        return extras;
    }
	
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.knees_ups);
		spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
	    // Missing values read as 0.
	    ads_const=spref.getInt("ads_const",0);
	    	    
	    layout=findViewById(R.id.adView);
		if(Epic_const.isActive_adMob){
			// Ad setup errors are caught and ignored, so they do not stop the rest of onCreate.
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
		toolbar = findViewById(R.id.toolbarKneeUps);
        // Registering the toolbar first lets getSupportActionBar return its action bar for the
        // settings below.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			        @Override
			        public void onClick(View v) {
			           // The navigation arrow ends this activity.
			           finish();
			        }
			    });
		
		txtBasic=findViewById(R.id.txtKneeUps);
		AnimationDrawable anim = new AnimationDrawable();
		anim.addFrame(getResources().getDrawable(R.drawable.knee_ups), 2000);
		// One 2000 ms frame on repeat, so the same image stays shown.
		anim.setOneShot(false);
		ImageView imageView = findViewById(R.id.imageViewKneeUps);
		imageView.setBackgroundDrawable(anim);
		anim.start();
		txtBasic.setText("\u2022\tUse low abs"+
						"\n\u2022\tDraw knees up to arms");
		
	}

}
