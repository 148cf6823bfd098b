/*
 * Shows one exercise screen. onCreate inflates the layout and, when ads are enabled, adds a banner
 * ad to the ad container. It then makes the toolbar's navigation icon close the screen and fills
 * an image and a text view with the exercise content. The kind of ad request depends on an int
 * stored in the "pref_ads" preferences. Every findViewById call depends on setContentView having
 * run first.
 */
package epic.workout.diet.full;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

public class SquatKneeUps extends AppCompatActivity{

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Holds "ads_const" from "pref_ads". A missing key reads as 0, which means a plain request;
     * any other value adds the extras from getNonPersonalizedAdsBundle.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Returns a new Bundle on each call, holding AdMob's "npa"="1" network extra, which asks for
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {Bundle extras = new Bundle();extras.putString("npa", "1");return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.squat_knee_ups);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);


        // When this flag is off, no ad view is created, but the toolbar, image and text setup
        // below still run.
        if (Epic_const.isActive_adMob) {
            // Any exception while building or loading the banner is caught and dropped, so the
            // rest of onCreate still runs.
            try {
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





        toolbar = findViewById(R.id.toolbarSquatKneeUps);
        // Has to come before getSupportActionBar(), which returns the bar backed by this toolbar.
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


        txtBasic = findViewById(R.id.txtSquatKneeUps);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.deadlift);
        // Adds one frame of 2000 ms. Because setOneShot(false) makes the animation loop, the same
        // deadlift image stays on screen.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSquatKneeUps);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Each item is a bullet character and a tab, and items are joined by "\n", so this text
        // shows two lines.
        String string = "\u2022\t" + "Use low abs" + "\n"
                + "\u2022\t" + "Draw knees up to arms, add squat in between" ;


        txtBasic.setText(string);

    }
}
