/*
 * Shows the deep squats instruction screen. An optional banner is added first, gated by
 * Epic_const.isActive_adMob and shaped by the ads_const integer read from the pref_ads
 * preferences. Next the toolbar is set up so its navigation icon calls finish. Last, a looping
 * one-frame image starts and four instruction bullets are written into the text view.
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

public class DeepSquats extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Holds the ads_const value loaded from preferences during onCreate. The default is 0 if
     * nothing was saved under that key.
     */
    int ads_const;
    RelativeLayout layout;

    // Network extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // Returns a fresh bundle with npa set to "1". It is passed as AdMobAdapter network extras
        // in the non-zero branch.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deep_squats);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob){
            try {
                // Only the exact value 0 gives a request with no extras. A saved 2, for example,
                // goes to the else branch and requests non-personalized ads.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The AdView is created, sized and given the unit id before it is added to the
                    // container and loaded. A missing adView id makes layout null, and the
                    // resulting exception is swallowed below.
                    layout.addView(mAdView);
                    AdRequest adRequest;
                    adRequest = new AdRequest.Builder()
                            .build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest;
                    adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }
            }catch (Exception e){}
        }
        // Toolbar setup comes after the ad block and does not depend on it, since a failure there
        // is caught and ignored.
        toolbar=findViewById(R.id.toolbarDeepSquats);
        setSupportActionBar(toolbar);
        // Calling this is only valid after setSupportActionBar above has installed the toolbar as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtDeepSquats);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // A single 2000 ms frame of the deadlift drawable. Because the animation is not one-shot
        // it repeats, showing that one image continuously.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewDeepSquats);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tStand up straight with abs tight and feet hip distance apart\n"+
                "•\tBend knees and squat down sticking butt out behind you\n"+
                "•\tYour elbows should touch the inside of your knees\n"+
                "•\tSqueeze glutes as you return to starting position");
    }
}
