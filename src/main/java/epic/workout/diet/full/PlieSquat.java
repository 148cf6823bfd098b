/*
 * Displays one exercise's instructions. onCreate loads the layout, adds a banner ad when enabled,
 * sets the toolbar as the action bar with a back arrow that ends the activity, then loops an image
 * and writes the steps. The ad request depends on an integer from the "pref_ads" preferences. Zero
 * sends a plain request, and non-zero adds the non-personalized extras built by
 * getNonPersonalizedAdsBundle.
 */
package epic.workout.diet.full;

import android.content.Context;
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

public class PlieSquat extends AppCompatActivity {

    RelativeLayout layout;
    int ads_const;
    SharedPreferences spref;

    /**
     * Creates the AdMob network extras for the non-zero consent case. The AdMob adapter treats
     * "npa"="1" as a request for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    Toolbar toolbar;
    TextView txtBasic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plie_squat);

        spref=getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // An unset key reads as 0, which means a plain request. A saved 1, like any non-zero
        // value, selects the request with npa extras.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);

        if(Epic_const.isActive_adMob) {
            // Any exception during ad setup is absorbed, so the toolbar, animation and text are
            // still initialised.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);

                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    adView.loadAd(adRequest);
                } else {
                    AdView adView = new AdView(this);

                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            }catch(Exception e){}
        }

        toolbar = findViewById(R.id.toolbarPlieSquat);
        // Must precede getSupportActionBar, which otherwise would have no toolbar-backed bar to
        // configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The arrow's click only finishes the activity, returning the user to the previous screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        txtBasic = findViewById(R.id.txtPlieSquat);
        // Each frame is shown for 2000 ms. With one frame, the looping animation holds the same
        // image.
        int timePerFrame = 2000;
        AnimationDrawable anim = new AnimationDrawable();
        anim.addFrame(getResources().getDrawable(R.drawable.deadlift), timePerFrame);
        anim.setOneShot(false);

        ImageView imgAnim = findViewById(R.id.imageViewPlieSquat);
        imgAnim.setBackgroundDrawable(anim);
        anim.start();


        txtBasic.setText("•\tStand with feet wider than shoulders, turned out\n" +
                "•\tBend both knees and lower butt towards floor\n" +
                "•\tMaintain a straight back and squeeze glutes to return to starting position");

    }
}
