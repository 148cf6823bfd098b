/*
 * Shows the straight-leg curl-up exercise screen. onCreate sets the content view, then, if ads are
 * switched on, creates a smart banner and requests an ad. That request is the default one when the
 * stored "ads_const" is 0, or carries non-personalized extras otherwise. Afterwards it configures
 * the toolbar so navigation finishes the activity, loops a one-frame animation on the image view
 * and sets three bulleted steps as the text.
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

public class StraightLegCurlUp extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Comes from SharedPreferences "pref_ads", key "ads_const", and reads as 0 when never written.
     * A stored 1, for example, takes the else branch with the npa extra.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Each call gives a new Bundle containing AdMob's "npa"="1" extra for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.straight_leg_curl_up);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);


        // Only this flag decides whether an AdView is created at all.
        if (Epic_const.isActive_adMob) {
            // Both branches build the same banner and differ only in the request extras. Any
            // exception is caught and ignored, so setup continues.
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
            } catch (Exception e) {

            }

        }


        toolbar = findViewById(R.id.toolbarStraightLegCurlUp);
        // Makes the toolbar the action bar, which the following getSupportActionBar() calls need.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tapping the toolbar's navigation icon just finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txtBasic = findViewById(R.id.txtStraightLegCurlUp);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.deadlift);
        // Holds one frame for 2000 ms. Because the animation is not one-shot, it repeats and the
        // deadlift image stays visible.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewStraightLegCurlUp);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Joins three instructions, each starting with a bullet and a tab, separated by "\n".
        String string = "\u2022\t" + "Lie down, arms resting by sides, legs together, feet flexed and reaching straight up" + "\n"
                + "\u2022\t" + "Using lower abs, curl tailbone off floor" + "\n"
                + "\u2022\t" + "Slowly return" ;


        txtBasic.setText(string);

    }
}
