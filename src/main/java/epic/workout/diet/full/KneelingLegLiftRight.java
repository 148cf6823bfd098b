/*
 * Presents the steps for one exercise after an optional AdMob banner: onCreate inflates the
 * layout, reads "ads_const" from the "pref_ads" preferences to pick a standard or non-personalized
 * banner request, installs the toolbar with a back arrow that finishes the activity, starts a
 * looping image animation and sets the bulleted instructions.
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

public class KneelingLegLiftRight extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * 0, including the default when unset, means a standard banner request; other values use
     * getNonPersonalizedAdsBundle.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        // Each call returns a fresh Bundle whose "npa" = "1" entry tells the AdMob adapter to
        // serve non-personalized ads.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kneeling_leg_lift_right);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        // Banner setup is skipped entirely when the global ad switch is off.
        if (Epic_const.isActive_adMob) {
            // The try keeps any ad failure from stopping the toolbar, animation and text setup
            // below.
            try {

                // Both branches build the same smart-size banner with the same unit id; only the
                // request differs.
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
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarKneelingLegLiftRight);
        setSupportActionBar(toolbar);

        // These need setSupportActionBar to have run; the home button is shown and the toolbar's
        // title hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity returns to the previous screen in the back stack.
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtKneelingLegLiftRight);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewKneelingLegLiftRight);
        // The animation is applied as the background, and start runs at once in onCreate.
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Four bulleted steps joined by newlines, with none after the last.
        String strBasic = "" +
                "\u2022\t" + "Kneel on left knee, left arm under shoulder, right hand on top hip" + "\n" +
                "\u2022\t" + "Extend right leg away from body" + "\n" +
                "\u2022\t" + "Lift right leg up to hip distance" + "\n" +
                "\u2022\t" + "Lower leg without touching floor and repeat";



        txtBasic.setText(strBasic);

    }

}
