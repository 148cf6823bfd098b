/*
 * Presents one exercise's screen. onCreate inflates the layout and reads "ads_const" from the
 * private "pref_ads" preferences. When AdMob is enabled it fills the adView container with a smart
 * banner, using a plain request for 0 and non-personalized extras otherwise. The toolbar becomes
 * the action bar with a back arrow that finishes the activity. A repeating one-frame image and
 * three instruction bullets complete the screen.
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

public class SkullCrushers extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * Creates the "npa" = "1" extras that AdMob reads as a request for non-personalized ads; only
     * a non-zero ads_const uses it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skull_crushers);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Defaults to 0 when the key is missing, so the ordinary request is used.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // A failure anywhere in ad setup is caught and ignored, so the layout still gets its
            // toolbar, image and text.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The unit ID comes from Epic_const, and the AdView must be in the layout
                    // before loadAd runs.
                    adView.loadAd(adRequest);
                }
                else
                    {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    // Example: a stored 5 skips the first branch, so this request is built with
                    // the extras bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                    }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarSkullCrushers);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar set two lines up; the title is hidden and the up
        // arrow is enabled.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this activity when the toolbar arrow is tapped.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSkullCrushers);

        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.skull_crushers), 2000);
        // The single frame lasts 2000 ms and repeats because one-shot is off, so the picture stays
        // unchanged.
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSkullCrushers);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        txtBasic.setText("•	Lie on back, feet flat and hip distance apart, weights pressed up to ceiling, palms facing in\n" +
                "•	Bend elbows, drop weights towards side of head\n" +
                "•	Squeeze triceps to return arms to starting position");
    }
}
