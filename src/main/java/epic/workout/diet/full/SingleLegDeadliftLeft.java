/*
 * Sets up the screen for one exercise when the activity is created. It reads the "ads_const" value
 * from the private "pref_ads" preferences. If ads are switched on, it places a smart banner in the
 * adView container and loads a plain or a non-personalized request depending on that value. Then
 * it turns the toolbar into a title-less action bar whose arrow finishes the activity. Finally it
 * starts a looping single-frame image and fills the text view with four bullet steps.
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

public class SingleLegDeadliftLeft extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * The "npa" key set to "1" is the AdMob extra for non-personalized ads; it is used only when
     * ads_const is not 0.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_leg_deadlift_left);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Absent key gives 0, the plain-request branch.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // Exceptions from AdView creation or loading are swallowed here, so the rest of
            // onCreate is not cut short.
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
                    // Example: ads_const equal to 2 goes here, and the request is built with the
                    // "npa" extras bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                    }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarSingleLegDeadliftLeft);
        setSupportActionBar(toolbar);
        // Valid because setSupportActionBar was called on the line before; the bar shows an up
        // arrow and no title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow just ends this activity.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSingleLegDeadliftLeft);

        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);
        // Setting one-shot to false makes the single 2000 ms frame repeat, so the image never
        // changes.
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewSingleLegDeadliftLeft);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        // Each step begins with a bullet and a tab, and the steps are joined by "\n", giving four
        // lines in the text view.
        txtBasic.setText("•	Stand up straight with feet hip distance apart, dumbbell in left hand, right hand on hip\n" +
                "•	Slowly lift right leg up behind you as you hinge from hips\n" +
                "•	Simultaneously, lower left arm toward floor, abs tight\n" +
                "•	Slowy return to starting position");
    }
}
