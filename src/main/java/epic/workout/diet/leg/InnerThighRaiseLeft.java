/*
 * Builds the left-side inner thigh raise screen: a two-frame looping picture, a list of steps, and
 * an optional ad banner at the ad container. Everything runs once in onCreate. The content view is
 * set first so the later view lookups find their views. A saved preference then decides whether
 * the banner request carries non-personalized extras. After that the toolbar gets a close action
 * and the animation and text are put in place.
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

public class InnerThighRaiseLeft extends AppCompatActivity
{
    /**
     * Holds the stored ad mode: 0, also returned when the key is absent, means a plain request;
     * anything else adds the non-personalized extras.
     */
    int ads_const;
    TextView txtBasic;
    Toolbar toolbar;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Returns a fresh Bundle whose "npa" entry of "1" tells AdMob to serve non-personalized ads;
     * it is only used in the non-zero ad mode branch.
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

        setContentView(R.layout.inner_thigh_raise_left);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);

        if(Epic_const.isActive_adMob)
        {
            // Failures in ad setup, including a null container when the layout lacks the adView
            // id, are caught and ignored. The rest of onCreate therefore still runs, just without
            // a banner.
            try {
                // Both branches add an identical smart banner; only the request differs.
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

        toolbar = findViewById(R.id.toolbarInnerThighRaiseLeft);
        // Installing the toolbar as the action bar comes first so the calls below act on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity when the up arrow is tapped.
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtInnerThighRaiseLeft);

        // Frames alternate every 1000 ms and loop because one-shot is off, giving a 2-second
        // cycle.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.inner_thigh_raise_left1), 1000);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.inner_thigh_raise_left2), 1000);
        frameAnimation.setOneShot(false);
        ImageView image = findViewById(R.id.imageViewInnerThighRaiseLeft);
        image.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•\tLie on your left side and place elbow under shoulder\n•\tBend top leg, place it in front of body\n•\tLift bottom leg up off floor\n•\tLower leg down without touching floor and repeat");

    }
}
