/*
 * Builds an instruction screen in onCreate from the half_curl_backup layout. An optional banner ad
 * comes first, then a toolbar that closes the activity, a looping image and three bulleted steps.
 * The instance fields are only set and read inside onCreate.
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

public class HalfCurlBack extends AppCompatActivity{

	Toolbar toolbar;
	TextView txtBasic;
	RelativeLayout layout;
	SharedPreferences spref;
	int ads_const;

	public HalfCurlBack() {
	}

	public Bundle getNonPersonalizedAdsBundle() {
		Bundle extras = new Bundle();
		extras.putString("npa", "1");

		return extras;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.half_curl_backup);

		spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
		// getInt returns 0 when nothing is stored under ads_const, which selects the plain ad
		// request.
		ads_const = spref.getInt("ads_const", 0);

		layout = findViewById(R.id.adView);

		if(Epic_const.isActive_adMob)
		{
			try
			{
				// Both branches build the same SMART_BANNER view with the unit id from Epic_const.
				// They differ only in whether the request carries the non-personalized extras.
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

					// The npa=1 Bundle from getNonPersonalizedAdsBundle is keyed to the
					// AdMobAdapter class in the request.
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

		toolbar = findViewById(R.id.toolbarHalfCurlBack);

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

		txtBasic = findViewById(R.id.txtHalfCurlBack);



		AnimationDrawable frameAnimation = new AnimationDrawable();
		frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
		frameAnimation.setOneShot(false);


		ImageView imageView = findViewById(R.id.imageViewHalfCurlBack);
		imageView.setBackgroundDrawable(frameAnimation);
		// start runs right after the drawable becomes the ImageView background, and the animation
		// repeats because setOneShot(false) was set.
		frameAnimation.start();

		// Steps are joined with \n, so each bullet and tab begins its own line in the TextView.
		txtBasic.setText("•	Begin seated, knees bent, feet flat, arms reaching forward" +
				"\n•	Roll back, curling spine" +
				"\n•	Return to starting position using abs");

	}

}
