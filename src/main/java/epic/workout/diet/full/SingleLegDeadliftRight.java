/*
 * Runs once per activity creation to show an exercise's details. After setContentView, it
 * optionally adds a smart banner ad whose request is plain when the stored "ads_const" is 0 and
 * non-personalized otherwise. It then makes the toolbar the action bar, hides its title, and lets
 * its arrow finish the activity. Last, it shows a looping single-frame image and four bullet-point
 * steps.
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

public class SingleLegDeadliftRight extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * Each call creates a new Bundle with "npa" = "1", the AdMob extra requesting non-personalized
     * ads, passed in only by the else branch.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_leg_deadlift_right);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // getInt returns 0 when "ads_const" has never been written to "pref_ads".
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        // With the flag off, the ad block is skipped entirely and no AdView is ever created.
        if (Epic_const.isActive_adMob) {
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Added to the container before loading so the banner has a place in the view
                    // tree when the ad arrives.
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
                    // Example: ads_const = 1 fails the == 0 check, so this request gains the "npa"
                    // extras bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                    }
                }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarSingleLegDeadliftRight);
        setSupportActionBar(toolbar);
        // getSupportActionBar refers to the toolbar installed just above; the arrow shown here
        // gets its click handler below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSingleLegDeadliftRight);

        // One 2000 ms frame in a repeating animation, so the image stays still.
        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSingleLegDeadliftRight);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        // The four steps are separated by "\n", and each one starts with a bullet followed by a
        // tab.
        txtBasic.setText("•	Stand up straight with feet hip distance apart, dumbbell in right hand, left hand on hip\n" +
                "•	Slowly lift left leg up behind you as you hinge from hips\n" +
                "•	Simultaneously, lower right arm toward floor, abs tight\n" +
                "•	Slowy return to starting position");
    }
}
