/*
 * Sets up a screen describing one leg exercise: the layout is inflated first, then an AdMob banner
 * is optionally added, the toolbar becomes the action bar with a back arrow that finishes the
 * activity, an image view gets a looping animation and a text view gets the steps. The "ads_const"
 * value saved in the "pref_ads" preferences decides whether the banner request includes the
 * non-personalized extras from getNonPersonalizedAdsBundle.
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

public class KneelingLegLiftLeft extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Defaults to 0 when nothing is stored; a nonzero value means the non-personalized request.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // AdMob's adapter reads "npa" equal to "1" as a non-personalized ad request.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kneeling_leg_lift_left);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // An exception from creating, adding or loading the banner is swallowed here, so the
            // rest of onCreate still runs.
            try {

                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Added to the layout before loadAd so the ad has a parent to render in.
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


        toolbar = findViewById(R.id.toolbarKneelingLegLiftLeft);
        setSupportActionBar(toolbar);

        // Valid only after setSupportActionBar above; shows the up arrow and hides the title text.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtKneelingLegLiftLeft);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        // A single deadlift frame at 2000 ms; setOneShot(false) makes that one frame repeat
        // without visible change.
        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewKneelingLegLiftLeft);
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Only the first line has a bullet and names the exercise; the four steps under it get a
        // tab alone, and every line ends with a newline, so the text closes on an empty line.
        String strBasic = "" +
                "\u2022\t" + "Kneeling leg lift left (outer thighs)" + "\n" +
                "\t" + "Kneel on right knee, right arm under shoulder, left hand on top hip" + "\n" +
                "\t" + "Extend left leg away from body" + "\n" +
                "\t" + "Lift left leg up to hip distance" + "\n" +
                "\t" + "Lower leg without touching floor and repeat" + "\n";




        txtBasic.setText(strBasic);

    }

}
