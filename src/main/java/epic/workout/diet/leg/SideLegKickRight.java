/*
 * Shows the right side leg kick exercise: a looping two-frame animation, a bulleted list of steps,
 * and a banner ad when ads are on. onCreate does everything once. It first inflates the layout so
 * view lookups succeed. It then reads the ad mode to choose the banner request, gives the toolbar
 * a close action, and finally starts the animation and sets the text.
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

public class SideLegKickRight extends AppCompatActivity
{
    /**
     * Saved ad mode; 0, also the fallback for a missing key, requests ordinary ads, while non-zero
     * adds non-personalized extras.
     */
    int ads_const;
    TextView txtBasic;
    Toolbar toolbar;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Returns a fresh extras Bundle whose "npa" value of "1" asks AdMob for non-personalized ads.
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

        setContentView(R.layout.side_leg_kick_right);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);

        if(Epic_const.isActive_adMob)
        {
            // A failure anywhere in the banner code, such as the container lookup returning null,
            // is caught and ignored. The screen then appears without an ad.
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
                    // Unlike the first branch, this request attaches the non-personalized extras
                    // through the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            }catch (Exception e){}
        }

        toolbar = findViewById(R.id.toolbarSideLegKickRight);
        // The toolbar must be the support action bar before the calls below configure its up arrow
        // and title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity returns to the screen that opened it.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtSideLegKickRight);

        AnimationDrawable frameAnimation = new AnimationDrawable();
        // Each frame lasts 1000 ms and one-shot is off, so the two images alternate on a repeating
        // 2-second cycle.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.side_leg_kick_right1), 1000);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.side_leg_kick_right2), 1000);
        frameAnimation.setOneShot(false);
        ImageView image = findViewById(R.id.imageViewSideLegKickRight);
        image.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•\tLie on your left side and place elbow under shoulder\n•\tLift right leg up to hip distance\n•\tFlex foot to reach leg forward\n•\tPoint foot to pull leg back and repeat");

    }
}
