/*
 * Shows the right-side fire hydrant instructions. When Epic_const.isActive_adMob is true, onCreate
 * places a smart banner in the adView container. The ads_const preference decides whether the
 * non-personalized extras go with the request. After that, the toolbar's up arrow is set to finish
 * the activity, a single-frame animation starts looping and the right-leg steps are written to the
 * text view.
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

public class FireHydrantRight extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Value of the ads_const key in pref_ads, or 0 when the key is absent.
     */
    int ads_const;
    RelativeLayout layout;

    // Network extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // Builds the npa = "1" extras used only when ads_const is non-zero.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_hydrant_right);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob){
            try {
                // Only 0 skips the extras. Any other stored number, such as 5, sends a request
                // with the non-personalized bundle.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Adding to a null container, which happens when the layout lacks the adView
                    // id, throws. The surrounding catch then ignores the error and no banner
                    // appears.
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
        // This setup always runs, since the ad block cannot leave onCreate early: its exceptions
        // are swallowed.
        toolbar=findViewById(R.id.toolbarFireHydrantRight);
        setSupportActionBar(toolbar);
        // Depends on the action bar installed by the setSupportActionBar call just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtFireHydrantRight);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // One 2000 ms frame from the deadlift drawable. Not one-shot, so it loops, and with a
        // single frame it keeps showing that image.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewFireHydrantRight);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tBegin with hands under shoulders, knees under hips\n"+
                "•\tKeeping right knee bent, reach right leg out to side, engaging your glutes\n"+
                "•\tSlowly lower and repeat");
    }
}
