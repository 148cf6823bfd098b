/*
 * Shows the bicep curl screen when it is created. It reads the saved ad choice and, if ads are
 * enabled, puts a banner in the ad container with either a plain or a non-personalized request. It
 * then hooks the toolbar's up arrow to finish the activity and fills an image and three bulleted
 * instructions. Nothing is kept beyond the views and the ad value read in onCreate.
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

public class BicepCurl extends AppCompatActivity {
    /**
     * Creates a fresh extras bundle with "npa" = "1", the AdMob flag for non-personalized ads, for
     * the else branch below.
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
        // Must come before any view lookup so that findViewById can find the toolbar, ad container
        // and image.
        setContentView(R.layout.bicep_curl);
        // The file name and the key must match wherever the ad choice is written.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        // With ads disabled, the ad container is left empty and only the screen content is filled.
        if (Epic_const.isActive_adMob) {
            try {
                // The default 0 means no choice was stored; 0 sends a normal request, and any
                // other number adds the non-personalized extras.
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
        toolbar = findViewById(R.id.toolbarBicepCurl);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Tapping the up arrow finishes this activity, which closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BicepCurl.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtBicepCurl);
        AnimationDrawable animationDraw = new AnimationDrawable();
        Drawable draw1 = getResources().getDrawable(R.drawable.bicep_curl);
        // Only one frame is added, so the 2000 ms duration just repeats the same image and nothing
        // visibly changes.
        animationDraw.addFrame(draw1, 2000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewBicepCurl);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // The three lines are joined with "\n", each opening with a bullet and a tab.
        String text =
                        "\u2022\tStand with feet hip distance apart and parallel\n"+
                        "\u2022\tFree weights in hands, arms at sides, palms up\n"+
                        "\u2022\tLift weights up by bending elbows and squeezing biceps, keep elbows tucked into sides";
        txtBasic.setText(text);
    }
}
