/*
 * Shows the right-side high plank screen, mirroring the left-side version. During onCreate it
 * reads the ad choice, and a banner is added only if ads are on. That banner's request adds
 * non-personalized extras when the stored value is not 0. The toolbar is wired so its up arrow
 * closes the screen, and the right-side image and two bulleted cues are displayed.
 */
package epic.workout.diet.arm;

import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

public class HighSidePlankRight extends AppCompatActivity {
    /**
     * Makes a new bundle containing AdMob's "npa" flag set to "1" to request non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle peb = new Bundle();
        peb.putString("npa", "1");
        return peb;
    }
    RelativeLayout layout;

    SharedPreferences spref;
    int ads_const;

    TextView txtBasic;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated first because each findViewById below searches it.
        setContentView(R.layout.high_side_plank_right);
        // The file name and the key must match the place where the ad choice is stored.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Returns 0 when no value has been stored, which leads to the ordinary request.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            try {
                // Example: 0 yields a request with no extras; 1 or any other nonzero value
                // attaches the non-personalized bundle; banner creation and placement match in
                // both branches.
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    adView.loadAd(new AdRequest.Builder().build());
                } else {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }
            } catch (Exception e) {
            }
        }
        toolbar = findViewById(R.id.toolbarHighSidePlankRight);
        setSupportActionBar(toolbar);
        // getSupportActionBar reflects this toolbar only because setSupportActionBar ran just
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HighSidePlankRight.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtHighSidePlankRight);
        AnimationDrawable animationDraw = new AnimationDrawable();
        Drawable draw1 = getResources().getDrawable(R.drawable.high_side_plank_right);
        // With only one frame in the loop, the image never changes; the 2000 ms duration just
        // repeats it.
        animationDraw.addFrame(draw1, 2000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewHighSidePlankRight);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Two rows split by "\n", each opening with a bullet and a tab.
        String text =
                "\u2022\tStart with right arm under shoulder, feet staggered, hips lifted, glutes and abs tight\n"+
                "\u2022\tReach left arm straight up to ceiling, hold position and breathe, do not hyperextend right elbow";

        txtBasic.setText(text);
    }
}
