/*
 * Shows the chest press instruction screen. onCreate inflates the layout and, if the static
 * Epic_const.isActive_adMob switch allows it, puts a banner in the adView container. The stored
 * ads_const value picks a plain ad request or one that carries the non-personalized extras. It
 * then makes the toolbar's up arrow close the activity, loops a single-frame image and fills the
 * text view with the bullet-point steps.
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

public class ChestPress extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * Read from the private pref_ads file in onCreate. It is 0 when the key has never been
     * written, which selects the request with no extras.
     */
    int ads_const;
    RelativeLayout layout;

    // Network extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // Builds a new Bundle on each call, holding only npa set to the string "1".
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chest_press);
        spref=getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob){
            try {
                // A stored 0 sends a bare request. Any other value, for example 1 or -1, takes the
                // else branch and attaches the npa bundle through AdMobAdapter.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // If the layout has no adView id, layout is null and addView throws a
                    // NullPointerException. The catch below then drops the banner and the screen
                    // still builds.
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
        // This line runs whether or not the ad block succeeded, because the catch above discards
        // any exception from it.
        toolbar=findViewById(R.id.toolbarChestPress);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar. The title is hidden while the up arrow is shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        txtBasic=findViewById(R.id.txtChestPress);
        AnimationDrawable frameAnimation=new AnimationDrawable();
        // Adds one frame from the deadlift drawable lasting 2000 ms. setOneShot(false) makes the
        // animation loop, so with a single frame the same image stays on screen.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift),2000);
        frameAnimation.setOneShot(false);
        ImageView imageView = findViewById(R.id.imageViewChestPress);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();
        txtBasic.setText("•\tLie on back, feet flat and hip distance apart, weights pressed up, palms facing towards feet\n"+
                "•\tPull weights apart, bending elbows out to sides\n"+
                "•\tSqueeze chest to return arms to starting position");
    }
}
