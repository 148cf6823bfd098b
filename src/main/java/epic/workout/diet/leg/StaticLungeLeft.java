/*
 * Shows the instruction screen for a static lunge with the left leg forward. onCreate sets the
 * layout, then reads the "pref_ads" integer to choose between a standard and a non-personalized
 * banner when Epic_const.isActive_adMob is on. It then installs the toolbar as the action bar with
 * a back arrow that finishes the activity, and loops two illustration frames beside the step text.
 * View lookups depend on the layout being set first.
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

public class StaticLungeLeft  extends AppCompatActivity {

    SharedPreferences spref;
    int ads_const;

    RelativeLayout layout;

    Toolbar toolbar;

    TextView txtBasic;

    /**
     * Supplies the extras Bundle that turns the request in the else branch into a non-personalized
     * one; a fresh Bundle is built on every call.
     */
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.static_lunge_left);


        spref = getSharedPreferences("pref_ads",MODE_PRIVATE);
        // The default of 0 means that when nothing was ever saved, the first branch below builds a
        // plain request with no extras.
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob) {
            try {

                if (ads_const == 0)
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner is added to the container before loadAd, so it takes its place in
                    // the layout as soon as an ad arrives.
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                } else  // non-personalized ads
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }

            } catch (Exception e) {

            }

        }


        toolbar = findViewById(R.id.toolbarStaticLungeLeft);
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

        txtBasic = findViewById(R.id.txtStaticLungeLeft);

        int duration = 1000;

        // Creating animation drawable
        AnimationDrawable frameAnimation = new AnimationDrawable();

        // Adding animation frames
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.lunge1), duration);
        // With two frames of 1000 ms each, lunge1 and lunge2 alternate every second in a 2-second
        // cycle that loops because one-shot is off.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.lunge2), duration);

        // Setting animation drawable to image view
        frameAnimation.setOneShot(false);
        ImageView imageAnimation = findViewById(R.id.imageViewStaticLungeLeft);
        imageAnimation.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•	Stand in lunge stance, left leg forward, right leg back\n•	Slowly drop back knee toward floor, bend front leg\n•	Squeeze glutes as you return to starting position\n•	Repeat");

    }

}
