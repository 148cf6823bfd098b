/*
 * Opens the screen for one exercise. After the layout is set, it may load a smart banner ad; the
 * stored "ads_const" value picks a plain or a non-personalized request. The toolbar becomes the
 * action bar, and its arrow finishes the activity. Last, a looping one-frame image and two bullet
 * instructions are shown.
 */
package epic.workout.diet.full;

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

public class SpeedSkaters extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    /**
     * Loaded from "pref_ads" in onCreate; only the comparison with 0 matters.
     */
    int ads_const;
    /**
     * Returns new extras with "npa" = "1", the AdMob flag for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_skaters);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // A missing key reads as 0 and leads to the plain request.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // Exceptions thrown in this block are caught and discarded, so the code after the ad
            // block still runs.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else
                {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    // Example: ads_const = 1 reaches this branch, and the request carries the
                    // non-personalized extras.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarSpeedSkaters);
        setSupportActionBar(toolbar);
        // Works because the toolbar was installed as the support action bar just above; the title
        // is hidden and the arrow shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow only finishes this activity.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSpeedSkaters);

        AnimationDrawable draw = new AnimationDrawable();
        // One 2000 ms frame looping forever, so the image does not change.
        draw.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSpeedSkaters);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        txtBasic.setText("•	Hop to side, reaching opposite foot behind you\n" +
                "•	Swing arms with control");
    }
}
