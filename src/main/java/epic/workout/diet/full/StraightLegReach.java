/*
 * Shows the straight-leg reach exercise screen. onCreate inflates the layout and looks up the ad
 * container, then, if the ad flag is on, loads a banner. The stored "ads_const" decides whether
 * getNonPersonalizedAdsBundle's extras are added to the request. The rest of onCreate installs the
 * toolbar as the action bar with a back action that finishes the activity, starts a looping
 * one-frame animation and shows three bulleted instruction lines.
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

public class StraightLegReach extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Loaded from "pref_ads" under "ads_const", with a default of 0. 0 gives a plain AdRequest,
     * and any other number adds non-personalized extras.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Returns a newly made Bundle holding the "npa"="1" extra, AdMob's setting for
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.straight_leg_reach);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        // Found only after setContentView, since it lives in the inflated layout. It receives the
        // AdView created below.
        layout = findViewById(R.id.adView);


        if (Epic_const.isActive_adMob) {
            // The empty catch drops any exception from ad creation or loading, so the screen still
            // gets its toolbar and content.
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


        toolbar = findViewById(R.id.toolbarStraightLegReach);
        // setSupportActionBar must precede the getSupportActionBar() calls that hide the title and
        // show the home-as-up icon.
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


        txtBasic = findViewById(R.id.txtStraightLegReach);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.deadlift);
        // Plays one 2000 ms frame on repeat, because setOneShot is false, so the deadlift drawable
        // keeps showing.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewStraightLegReach);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Three bullet-and-tab prefixed instructions separated by newlines, set as one string.
        String string = "\u2022\t" + "Begin in flexion, arms supporting head, legs together and reaching straight up" + "\n"
                + "\u2022\t" + "Keeping abs tight, lower legs halfway to floor" + "\n"
                + "\u2022\t" + "Use abs to pull legs back to starting position" ;


        txtBasic.setText(string);

    }
}
