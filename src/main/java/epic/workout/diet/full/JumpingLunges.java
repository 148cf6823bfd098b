/*
 * Builds the instruction screen for one exercise in a fixed order: layout, optional AdMob banner,
 * toolbar with a back arrow that closes the activity, a looping one-frame animation, then the step
 * text. Whether the banner request carries non-personalized extras depends on the int stored under
 * "ads_const" in the "pref_ads" preferences, which is read once per onCreate.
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

public class JumpingLunges extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Copied from preferences in onCreate; only the value 0 gives a standard ad request.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        // Extras keyed "npa" with "1", which AdMob's adapter treats as asking for non-personalized
        // ads; a new Bundle is made on each call.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jumping_lunges);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        // With the global ad switch off, no AdView is made and the adView container is left empty.
        if (Epic_const.isActive_adMob) {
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
                    // Unlike the branch above, this request attaches the npa extras through
                    // AdMobAdapter, so the banner is requested as non-personalized.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarJumpingLunges);
        // Must precede the getSupportActionBar calls below, which configure this toolbar as the
        // action bar.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow simply ends this activity, returning to the previous screen.
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtJumpingLunges);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        // Looping a single 2000 ms frame redraws the same drawable, so the image stays still.
        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewJumpingLunges);
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Three bulleted steps separated by newlines, the last without one.
        String strBasic = "" +
                "\u2022\t" + "Begin in a forward lunge position, arms up" + "\n" +
                "\u2022\t" + "Jump up slightly, switching your feet in midair" + "\n" +
                "\u2022\t" + "Keep torso straight and land with both knees bent at 90 degree angle";


        txtBasic.setText(strBasic);

    }

}
