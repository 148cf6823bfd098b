/*
 * Shows the instruction screen for a right-side leg lift. onCreate inflates the layout, may add a
 * banner ad, makes the toolbar's navigation button close the screen, and starts a looping
 * two-frame illustration above the step text. The ad path depends on the Epic_const.isActive_adMob
 * switch and on an integer read from the "pref_ads" preferences. The layout must be set before any
 * view lookup, and the toolbar must become the action bar before its display options are changed.
 */
package epic.workout.diet.leg;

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

public class SideLegLiftRight   extends AppCompatActivity{

    SharedPreferences spref;
    int ads_const;
    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    /**
     * Returns a new Bundle on each call, which is attached through AdMobAdapter so the request
     * goes out as non-personalized.
     */
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.side_leg_lift_right);


        spref = getSharedPreferences("pref_ads",MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install takes the standard request path; any other
        // stored value, such as 1, takes the non-personalized path.
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob) {
            // Any exception thrown while building or loading the banner is caught here, so the
            // toolbar and animation setup below still run.
            try {

                if (ads_const == 0)
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                } else  // non-personalized ads
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }

            } catch (Exception e) {

            }

        }

        toolbar = findViewById(R.id.toolbarSideLegLiftRight);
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

        txtBasic = findViewById(R.id.txtSideLegLiftRight);

        int duration = 1000;

        // Creating animation drawable
        AnimationDrawable frameAnimation = new AnimationDrawable();

        // Adding animation frames
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.side_leg_lift_right1), duration);
        // Each of the two frames shows for 1000 ms, so one cycle lasts 2 seconds, and
        // setOneShot(false) repeats it while the screen is open.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.side_leg_lift_right2), duration);


        // Setting animation drawable to image view
        frameAnimation.setOneShot(false);
        ImageView imageAnimation = findViewById(R.id.imageViewSideLegLiftRight);
        imageAnimation.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•	Lie on your left side and place elbow under shoulder\n•	Lift right leg up to 45 degrees, then lower without collapsing onto bottom foot\n•	Repeat");
    }

}
