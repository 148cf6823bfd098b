/*
 * Runs the detail screen for one exercise: the layout is set, an AdMob banner may be added, the
 * toolbar's back arrow closes the activity, an image view loops an animation and a text view shows
 * the steps. The banner's request type follows the "ads_const" int in the "pref_ads" preferences,
 * using getNonPersonalizedAdsBundle whenever that value is not 0.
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

public class LeftSidePlank extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Copied from preferences once per onCreate; it is not re-read while the screen is open.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        // The "npa" = "1" extra asks AdMob for non-personalized ads; a new Bundle is made per
        // call.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.left_side_plank);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        // Nothing ad-related runs when the global switch is off.
        if (Epic_const.isActive_adMob) {
            try {

                // 0, also the default for a missing key, sends a plain request; other values add
                // the non-personalized extras.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Attached before loadAd so the banner has a parent when the ad arrives.
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarLeftSidePlank);
        setSupportActionBar(toolbar);

        // Depends on the toolbar having just been set as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtLeftSidePlank);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        // With one 2000 ms frame, looping keeps showing the same still image.
        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewLeftSidePlank);
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Two bulleted steps with a newline between them and none at the end.
        String strBasic = "" +
                "\u2022\t" + "Begin lying on left side, left elbow under shoulder, stack feet, lift hips off floor" + "\n" +
                "\u2022\t" + "Hold position, squeezing abs and inner thighs";




        txtBasic.setText(strBasic);

    }

}
