/*
 * Shows the instruction screen for one exercise. onCreate inflates the layout and may load a
 * banner ad into the adView container. It makes the toolbar the action bar, with an arrow that
 * closes the activity, and shows a looping image above bullet-point steps. The "ads_const"
 * preference decides whether the ad request is plain or non-personalized.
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

public class ReversePlankDips extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * Returns a new Bundle with "npa" set to "1", the AdMob network extra that asks for
     * non-personalized ads; only the non-zero branch below attaches it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reverse_plank_dip);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // getInt falls back to 0 when the key was never stored, so in that case the plain request
        // is sent.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // Any exception thrown while building or loading the banner is caught and dropped, so
            // the toolbar and instruction setup below still run.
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
                    // Example: a stored value of 1 fails the == 0 test and lands here, so this
                    // request carries the "npa" bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                    }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarReversePlankDips);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, and that is what makes
        // getSupportActionBar return a usable bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtReversePlankDips);

        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        // A single 2000 ms frame with looping on keeps redisplaying the same still image rather
        // than animating.
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewReversePlankDips);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        txtBasic.setText("•	Start in reverse plank position, hands right under shoulders, feet pointed, butt lifted\n" +
                "•	Bend elbows behind you to lower body towards mat\n" +
                "•	Squeeze triceps to straighten arms");
    }
}
