/*
 * Displays the instructions for one exercise: onCreate inflates the layout, may place an AdMob
 * banner in the adView container, makes the toolbar the action bar with a back arrow that finishes
 * the activity, starts a looping image animation and writes the bulleted steps. The int
 * "ads_const" from the "pref_ads" preferences chooses a standard or non-personalized banner
 * request.
 */
package epic.workout.diet.full;

import android.content.Context;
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

public class LateralRaises extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Read in onCreate; 0 picks the standard banner request, anything else the non-personalized
     * one.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;


    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // AdMob's adapter takes "npa" set to "1" as a request for non-personalized ads.
        extras.putString("npa", "1");
        return extras;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lateral_raise);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // getInt returns 0 when the key is absent, so the first run uses the standard request.
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // A failure anywhere in the banner setup is caught and ignored, leaving the rest of
            // the screen to load.
            try {

                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    // Here the npa extras are attached for AdMobAdapter, the only difference from
                    // the branch above.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarLateralRaises);
        setSupportActionBar(toolbar);

        // Works because setSupportActionBar above made the toolbar the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtLateralRaises);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        // Only one frame at 2000 ms; non-one-shot looping keeps showing the same drawable.
        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewLateralRaises);
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Three bullet-and-tab steps, newline-separated, with no newline after the last.
        String strBasic = "" +
                "\u2022\t" + "Stand with weights, arms at sides, palms facing in" + "\n" +
                "\u2022\t" + "Keep arms straight and lift weights straight up and out to sides so arms are parallel to floor" + "\n" +
                "\u2022\t" + "Slowly return arms to starting position";



        txtBasic.setText(strBasic);

    }

}
