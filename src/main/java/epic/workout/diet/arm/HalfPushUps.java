/*
 * Shows the half push-ups screen, all set up inside onCreate. A banner is added only when the ad
 * switch is on. Its request is plain when the saved ad value is 0 and non-personalized otherwise.
 * Afterwards the toolbar's up arrow is made to close the screen, and the image and three bulleted
 * steps are filled in.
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

public class HalfPushUps extends AppCompatActivity {
    /**
     * Returns a new bundle whose "npa" entry of "1" tells AdMob to serve non-personalized ads.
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
        // This has to run before the view lookups, which search this layout for their ids.
        setContentView(R.layout.half_push_ups);
        // The file name and the key must match wherever the ad choice is saved.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // An absent key gives 0, which selects the request without extras.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            try {
                // Example: saved 0 builds a plain AdRequest; saved 1 builds one with the
                // non-personalized bundle; the banner is created, sized and attached identically
                // in both cases.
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
        toolbar = findViewById(R.id.toolbarHalfPushUps);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar, which makes getSupportActionBar return this
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HalfPushUps.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtHalfPushUps);
        AnimationDrawable animationDraw = new AnimationDrawable();
        Drawable draw1 = getResources().getDrawable(R.drawable.half_push);
        // A single frame is added, so the loop keeps showing the same image and the 2000 ms value
        // has no visible effect.
        animationDraw.addFrame(draw1, 2000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewHalfPushUps);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Three rows separated by "\n", each led by a bullet and a tab.
        String text =
                        "\u2022\tKnees on floor, ankles crossed, arms under shoulders\n"+
                        "\u2022\tBend elbows out to sides to lower chest to floor\n"+
                        "\u2022\tSqueeze chest to press back up, straightening arms";
        txtBasic.setText(text);
    }
}
