/*
 * Shows one exercise screen: a looping two-frame picture, a bulleted list of steps and, when ads
 * are switched on, a banner in the ad container. All work happens once in onCreate, in order. The
 * layout is inflated first so every findViewById call can resolve. The stored ad mode then picks
 * the kind of banner request, the toolbar is wired to close the screen, and the animation and text
 * are filled in.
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

public class HamstringCurls extends AppCompatActivity
{
    /**
     * Ad mode from preferences: 0, which is also the value when nothing is stored, asks for
     * ordinary ads; any other value asks for non-personalized ones.
     */
    int ads_const;
    TextView txtBasic;
    Toolbar toolbar;
    SharedPreferences spref;
    RelativeLayout layout;

    /**
     * Extras for the AdMob adapter; "npa" set to "1" is the AdMob flag for non-personalized ads. A
     * new Bundle is built on each call.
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

        setContentView(R.layout.hamstring_curls);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);

        // An exception while building or loading the banner, such as a missing container, is
        // swallowed, so the toolbar, animation and text below are still set up.
        if(Epic_const.isActive_adMob)
        {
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

        toolbar = findViewById(R.id.toolbarHamstringCurls);
        // The toolbar must become the action bar before the getSupportActionBar calls below, which
        // show the up arrow and hide the title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen, returning to the one beneath it in the back stack.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtHamstringCurl);

        // Two 1000 ms frames with one-shot off: the picture flips every second and repeats a
        // 2-second cycle.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.hamstring_curls1), 1000);
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.hamstring_curls2), 1000);
        frameAnimation.setOneShot(false);
        ImageView image = findViewById(R.id.imageViewHamstringCurl);
        image.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•\tLie down, propped up onto elbows\n•\tHold dumbbell between ankles\n•\tBend knees and draw feet up toward butt\n•\tSlowly lower legs without touching floor and repeat");

    }
}
