/*
 * Shows the left-side fire hydrant instructions. onCreate first decides on a banner: nothing is
 * shown unless Epic_const.isActive_adMob is true. When it is, the ads_const preference picks a
 * plain or a non-personalized request. Then the toolbar's up arrow is bound to finish, a one-frame
 * looping image starts and the three steps for the left leg are set as text.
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

public class FireHydrantLeft extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Loaded from the pref_ads SharedPreferences in private mode. A missing key yields 0.
     */
    int ads_const;
    RelativeLayout layout;

    // Network extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // Each call returns a new Bundle holding only the npa extra set to "1".
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_hydrant_left);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob){
            try {
                // For example, a saved 0 or an absent key builds a request with no extras. A saved
                // 1 adds the npa bundle in the branch below.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The container is looked up from the adView id. If that id is not in this
                    // layout, addView on null throws, and the empty catch skips the rest of the ad
                    // setup.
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
        // Reached even when ad setup fails, because the exception is caught and discarded.
        toolbar=findViewById(R.id.toolbarFireHydrantLeft);
        setSupportActionBar(toolbar);
        // setSupportActionBar above guarantees a non-null action bar here. The title text is
        // hidden and only the up arrow is shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtFireHydrantLeft);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // The only frame is the deadlift drawable for 2000 ms. With one-shot off it loops, which
        // keeps the same image visible.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewFireHydrantLeft);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tBegin with hands under shoulders, knees under hips\n"+
                "•\tKeeping left knee bent, reach left leg out to side, engaging your glutes\n"+
                "•\tSlowly lower and repeat");
    }
}
