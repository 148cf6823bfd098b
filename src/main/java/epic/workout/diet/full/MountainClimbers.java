/*
 * Shows the instructions screen for one exercise. onCreate sets the layout and reads "ads_const"
 * from the "pref_ads" preferences. If ads are switched on globally, it adds a smart banner
 * requested either normally or with non-personalized extras. It then installs the toolbar with a
 * closing back arrow, starts a looping image animation and fills in the bulleted steps.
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

public class MountainClimbers extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Stays 0 unless a nonzero value was saved; nonzero makes the banner request non-personalized.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        // Built fresh per call; "npa" = "1" is the AdMob adapter's flag for non-personalized ads.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mountain_climbers);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // Exceptions from the banner code are caught and discarded, so they do not stop the
            // toolbar, animation and text setup.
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
                    // The extras bundle is registered for AdMobAdapter, which is where the npa
                    // flag takes effect.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarMountainClimbers);
        setSupportActionBar(toolbar);

        // Relies on setSupportActionBar having run; it shows the up arrow and hides the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity so the user goes back to the previous screen.
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtMountainClimbers);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewMountainClimbers);
        // The one-frame animation becomes the background and is started right away; at 2000 ms per
        // loop the image does not change.
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Bullet-and-tab prefixes, a newline between steps, none after the last.
        String strBasic = "" +
                "\u2022\t" + "Begin in high plank position, hands under shoulders" + "\n" +
                "\u2022\t" + "Bend one leg and split your stance" + "\n" +
                "\u2022\t" + "Tighten abs and push through both feet to slightly jump and switch feet in mid-air";


        txtBasic.setText(strBasic);

    }

}
