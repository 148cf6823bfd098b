/*
 * Displays the quad lifts screen: a looping picture, a short list of steps, and an ad banner if
 * ads are on. All setup is done once in onCreate. The layout must be inflated before the view
 * lookups. The saved ad mode then decides whether the banner request adds non-personalized extras.
 * The toolbar is set to close the screen, and the picture and text are filled in last.
 */
package epic.workout.diet.leg;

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

public class QuadLifts extends AppCompatActivity
{
    /**
     * Stored ad mode: 0, also used when no value was saved, means ordinary ads; any other number
     * means non-personalized.
     */
    int ads_const;
    TextView txtBasic;
    Toolbar toolbar;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Builds the adapter extras with "npa" = "1", the AdMob flag for non-personalized ads, as a
     * new Bundle per call.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quads_lifts);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);

        if(Epic_const.isActive_adMob)
        {
            // Errors from creating or loading the banner, such as a missing container view, are
            // caught and dropped. The screen keeps working without an ad.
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
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            }catch (Exception e){}
        }

        toolbar = findViewById(R.id.toolbarQuadLifts);
        // The toolbar becomes the action bar before the getSupportActionBar calls so they
        // configure it: up arrow shown, title hidden.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen when the up arrow is pressed.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtQuadLifts);

        // Only one frame is added, lasting 2000 ms; looping a single frame keeps the same still
        // picture on screen.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        frameAnimation.setOneShot(false);
        ImageView image = findViewById(R.id.imageViewQuadLifts);
        image.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        // Three bullet steps, separated by newlines, each starting with a bullet and a tab.
        txtBasic.setText("•\tSit up straight with both legs extended, feet flexed\n•\tKeeping abs tight, lift one leg off floor, engaging top of thigh\n•\tSlowly lower to floor and repeat on other side");

    }
}
