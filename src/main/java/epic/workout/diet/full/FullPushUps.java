/*
 * Sets up one exercise screen: a layout with an optional banner ad, a toolbar whose back arrow
 * closes the screen, a looping image and a bulleted instruction text. Everything happens once in
 * onCreate, in that order. The stored ads_const preference picks which kind of ad request is sent.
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

public class FullPushUps extends AppCompatActivity{

	Toolbar toolbar;
	TextView txtBasic;
	RelativeLayout layout;
	SharedPreferences spref;
	/**
	 * Read from the pref_ads store on each onCreate; zero selects a plain ad request and any other
	 * value selects a non-personalized one.
	 */
	int ads_const;

	public FullPushUps() {
	}

	/**
	 * Builds the AdMob network extras with npa set to "1", which the AdMob adapter reads as a
	 * request for non-personalized ads; each call makes a new Bundle.
	 */
	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");

		return extras;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_push_ups);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		ads_const = spref.getInt("ads_const", 0);

		layout = findViewById(R.id.adView);

		if(Epic_const.isActive_adMob)
		{
			// Any exception from creating, attaching or loading the banner is caught with no
			// action, including a missing adView container. The toolbar, image and text setup
			// below therefore still runs.
			try
			{
				if (ads_const == 0) {
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

					layout.addView(adView);

					AdRequest adRequest = new AdRequest.Builder().build();
					adView.loadAd(adRequest);
				} else {
					AdView adView = new AdView(this);
					adView.setAdSize(AdSize.SMART_BANNER);
					adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

					layout.addView(adView);

					AdRequest adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
							.build();

					adView.loadAd(adRequest);
				}
			}
			catch (Exception e)
			{

			}
		}

		toolbar = findViewById(R.id.toolbarFullPushUps);

		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		txtBasic = findViewById(R.id.txtFullPushUps);



		AnimationDrawable frameAnimation = new AnimationDrawable();
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
		frameAnimation.setOneShot(false);


		ImageView imageView = findViewById(R.id.imageViewFullPushUps);
		imageView.setBackgroundDrawable(frameAnimation);
		frameAnimation.start();

		txtBasic.setText("•	Begin with arms right under shoulders, body in straight line, feet hip distance apart" +
				"\n•	Keeping abs and glutes tight, slowly bend elbows out to sides, lowering chest towards mat");

	}

}
