/*
 * Shows the right-side donkey kick screen, entirely from onCreate. It reads the "ads_const" choice
 * from the "pref_ads" preferences. If AdMob is active it adds a smart banner, with a plain or a
 * non-personalized request depending on that choice. It then sets up the toolbar whose up arrow
 * finishes the activity, starts a looping one-frame picture and writes the bullet instructions.
 * Views are looked up only after setContentView. The action bar calls depend on
 * setSupportActionBar having run first.
 */
package epic.workout.diet.butt;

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

/**
 * Screen that shows how to do the right donkey kick, with a banner ad when ads are enabled.
 */
public class DonkeyKickRight extends AppCompatActivity {
    /**
     * Extras attached to the ad request when the stored choice is not 0; AdMob's adapter reads
     * "npa" set to "1" as a request for non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    RelativeLayout layout;

    SharedPreferences spref;
    int ads_const;

    TextView txtBasic;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.donkey_kick_right);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // Defaults to 0 when nothing was stored yet, which selects the plain request below.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // A failure anywhere in ad setup is swallowed so the rest of onCreate still runs.
            try {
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
        toolbar = findViewById(R.id.toolbarDonkeyKickRight);
        setSupportActionBar(toolbar);
        // These bar calls need the toolbar to have been installed by setSupportActionBar first, or
        // getSupportActionBar would give null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DonkeyKickRight.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtDonkeyKickRight);
        AnimationDrawable animationDraw = new AnimationDrawable();
        animationDraw.addFrame(getResources().getDrawable(R.drawable.donkey_kick_right), 2000);
        // Not one-shot, so the single 2-second frame keeps repeating; the list test checks for
        // exactly this.
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewDonkeyKickRight);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Each instruction begins with a bullet character, which the exercise-list test searches
        // for.
        String text =
                "\u2022\tStart on hands and knees, back flat\n"+
                        "\u2022\tKeep right knee bent and lift the foot toward the ceiling\n"+
                        "\u2022\tSqueeze glutes at the top, then lower";
        txtBasic.setText(text);
    }
}
