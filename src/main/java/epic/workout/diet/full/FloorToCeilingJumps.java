/*
 * Shows the floor-to-ceiling jumps instructions. onCreate builds an optional banner and then sets
 * up the toolbar so its up arrow finishes the activity. It then starts a one-frame looping image
 * and writes two instruction bullets. The banner appears only when Epic_const.isActive_adMob is
 * true, and the integer ads_const from the pref_ads file chooses between a plain and a
 * non-personalized request.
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

public class FloorToCeilingJumps extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Filled in onCreate from preferences. It is 0 when nothing was stored.
     */
    int ads_const;
    RelativeLayout layout;

    // Network extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // New bundle per call, holding npa set to "1", passed as AdMobAdapter extras.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.floor_to_ceil);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob){
            try {
                // A stored 0 gives a request without extras. A stored -1 or 1 takes the else
                // branch with the npa bundle.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Throws if the adView id is missing and layout is null. The catch below hides
                    // that failure, and the screen builds without a banner.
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
        // Independent of the ad outcome, because any error above is caught and dropped.
        toolbar=findViewById(R.id.toolbarFloorToCeilingJumps);
        setSupportActionBar(toolbar);
        // Needs the action bar set on the line above. Hiding the title leaves only the up arrow in
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtFloorToCeilingJumps);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // A single frame of the deadlift drawable for 2000 ms. setOneShot(false) loops it, so the
        // image stays on screen.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewFloorToCeilingJumps);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tSquat down to floor and jump up\n"+
                "•\tLand with soft knees");
    }
}
