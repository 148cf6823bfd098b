/*
 * Builds a single exercise screen in onCreate. The layout is inflated first, because every later
 * findViewById depends on it. Next comes an optional banner ad whose request type depends on the
 * stored "ads_const" value. Then the toolbar is wired as an action bar whose arrow finishes the
 * activity. Last, a looping one-frame image and the bullet-point instructions are set.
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

public class RightSidePlank extends AppCompatActivity {
    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    SharedPreferences spref;
    int ads_const;
    /**
     * Builds a fresh extras Bundle on each call, with "npa" = "1" telling AdMob to serve
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right_side_plank);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // A missing key yields the default 0, which selects the ordinary request.
        ads_const = spref.getInt("ads_const",0);
        layout =  findViewById(R.id.adView);
        // When isActive_adMob is false no AdView is created, and the container from the layout
        // stays empty.
        if (Epic_const.isActive_adMob) {
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner joins the container before loadAd runs; the two branches differ
                    // only in the AdRequest they build.
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else
                    {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    // Any non-zero value, such as 1 or -1, reaches this branch and adds the
                    // non-personalized extras.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                    }
            }
            catch (Exception e){}
        }
        toolbar = findViewById(R.id.toolbarRightSidePlank);
        setSupportActionBar(toolbar);
        // The title is hidden and an up arrow is shown; the listener below gives that arrow its
        // behaviour.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes only this activity; nothing is saved or returned to the caller.
                finish();
            }
        });
        txtBasic = findViewById(R.id.txtRightSidePlank);

        AnimationDrawable draw = new AnimationDrawable();
        draw.addFrame(getResources().getDrawable(R.drawable.right_side_plank), 2000);
        // One frame lasting 2000 ms with looping enabled, so the image stays fixed on screen.
        draw.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewRightSidePlank);
        imageView.setBackgroundDrawable(draw);
        draw.start();

        txtBasic.setText("•	Begin lying on right side, right elbow under shoulder, stack feet, lift hips off floor\n" +
                "•	Hold position, squeezing abs and inner thighs");
    }
}
