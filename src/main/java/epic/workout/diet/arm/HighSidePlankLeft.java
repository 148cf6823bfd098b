/*
 * Sets up the left-side high plank screen in onCreate. It loads the saved ad value and, when ads
 * are active, adds a banner whose request is plain for 0 and non-personalized for anything else.
 * The toolbar is then installed with an up arrow that finishes the activity. Last, the left-side
 * plank image and two bulleted cues are shown.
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

public class HighSidePlankLeft extends AppCompatActivity {
    /**
     * Each call returns a new bundle with "npa" = "1", AdMob's setting for non-personalized ads.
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
        // Set before lookups; without it the findViewById calls below would return null.
        setContentView(R.layout.high_side_plank_left);
        // The "pref_ads" file and the "ads_const" key must match the code that writes them.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // 0 is both the default for a missing key and the value that selects an ordinary request.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            try {
                // Example: value 0 sends no extras, while value 1 or any nonzero value sends the
                // bundle from getNonPersonalizedAdsBundle; the banner itself is set up the same
                // way both times.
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
        toolbar = findViewById(R.id.toolbarHighSidePlankLeft);
        setSupportActionBar(toolbar);
        // These must follow setSupportActionBar, since only then does getSupportActionBar refer to
        // this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HighSidePlankLeft.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtHighSidePlankLeft);
        AnimationDrawable animationDraw = new AnimationDrawable();
        Drawable draw1 = getResources().getDrawable(R.drawable.high_side_plank_left);
        // One looping frame keeps the picture still; 2000 ms only controls how often that frame is
        // redrawn.
        animationDraw.addFrame(draw1, 2000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewHighSidePlankLeft);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Two bulleted rows joined by "\n", each beginning with a bullet and a tab.
        String text =
                "\u2022\tStart with left arm under shoulder, feet staggered, hips lifted, glutes and abs tight\n"+
                "\u2022\tReach right arm straight up to ceiling, hold position and breathe, do not hyperextend left elbow";

        txtBasic.setText(text);
    }
}
