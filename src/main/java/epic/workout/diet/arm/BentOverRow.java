/*
 * Builds the bent-over row instruction screen in a single onCreate pass. It inflates the layout
 * and, when the ad switch is on, adds a banner to the ad container. The saved ad choice decides
 * whether that banner's request carries non-personalized extras. It then makes the toolbar's up
 * arrow close the screen and fills the picture and bulleted steps.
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

public class BentOverRow extends AppCompatActivity {
    /**
     * Returns a new bundle holding AdMob's "npa" extra set to "1", which asks the ad network for
     * non-personalized ads.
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
        // The layout has to be set before the findViewById calls below, or those lookups would
        // return null.
        setContentView(R.layout.bent_over_row);
        // The "pref_ads" file and the "ads_const" key must match wherever the ad choice is stored.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // A missing key reads as 0, so a fresh install takes the plain-request branch.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            try {
                // Example: a stored 0 (or none) sends an ordinary request, while a stored 1 or any
                // other nonzero value adds the non-personalized extras; both branches attach the
                // banner the same way.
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
        toolbar = findViewById(R.id.toolbarBentOver);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BentOverRow.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtBentOver);
        AnimationDrawable animationDraw = new AnimationDrawable();
        Drawable draw1 = getResources().getDrawable(R.drawable.bent_over_row);
        // With a single looping frame the picture stays static; the 1000 ms duration only sets how
        // often that frame repeats.
        animationDraw.addFrame(draw1, 1000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewBentOver);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Each row starts with a bullet and a tab, and "\n" splits the text into three rows.
        String text =
                        "\u2022\tStand, hinged forward at hip, straight back\n"+
                        "\u2022\tHands with weights are reaching to floor\n"+
                        "\u2022\tBend at elbows to pull weights up toward chest, squeeze shoulder blades together";
        txtBasic.setText(text);
    }
}
