/*
 * Sets up one exercise's screen in onCreate. The layout is inflated before any view lookup. The
 * stored "ads_const" value decides whether a banner ad, enabled by Epic_const.isActive_adMob, gets
 * a plain request or a non-personalized one. The toolbar becomes an untitled action bar whose
 * arrow finishes the activity. Then a repeating single-frame image and two bullet steps are shown.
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

public class SquatJacks extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * The "npa" extra set to "1" asks AdMob for non-personalized ads; a new Bundle is built on
     * each call.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.squat_jacks);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Returns 0 when the key is absent, and 0 selects the plain request.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        // If this flag is false, no banner is created and the container stays empty.
        if (Epic_const.isActive_adMob) {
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
                    // Example: a stored 3 is not 0, so the request is built with the "npa" extras
                    // bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarSquatJacks);
        setSupportActionBar(toolbar);
        // Relies on setSupportActionBar having just run; the up arrow enabled here is handled by
        // the listener below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this activity.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSquatJacks);

        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        // A single 2000 ms frame with looping on, so the image stays fixed.
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSquatJacks);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        // Two bullet steps joined by "\n", each starting with a bullet and a tab.
        txtBasic.setText("•	Add squat by bending knees and sinking down\n" +
                "•	Keep weight in heels");
    }
}
