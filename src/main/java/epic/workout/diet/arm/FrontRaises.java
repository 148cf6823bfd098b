/*
 * Builds the front raises screen as soon as the activity is created. The stored ad choice and the
 * ad switch decide whether a banner is added and how it is requested. The toolbar gets an up arrow
 * that ends the activity. The front-raise picture and two bulleted instructions fill the rest of
 * the screen.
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

public class FrontRaises extends AppCompatActivity {
    /**
     * Packs AdMob's non-personalized flag ("npa" set to "1") into a new bundle each time it is
     * called.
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
        // Sets the content first; every later findViewById depends on this layout being in place.
        setContentView(R.layout.front_raises);
        // The file name and the key must match the place that stores the ad choice.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // If nothing was saved, the value is 0 and the banner uses an ordinary request.
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            try {
                // Example: ads_const 0 sends an AdRequest without extras; a value of 2 or any
                // other nonzero number takes the else branch, which adds the non-personalized
                // bundle.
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
        toolbar = findViewById(R.id.toolbarFrontRaises);
        setSupportActionBar(toolbar);
        // These calls depend on setSupportActionBar having just installed the toolbar as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation click only calls finish, closing this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FrontRaises.this.finish();
            }
        });
        txtBasic = findViewById(R.id.txtFrontRaises);
        AnimationDrawable animationDraw = new AnimationDrawable();
        // The image comes from R.drawable.front_raises. It is shown as a single looping 1000 ms
        // frame, so it stays static.
        Drawable draw1 = getResources().getDrawable(R.drawable.front_raises);
        animationDraw.addFrame(draw1, 1000);
        animationDraw.setOneShot(false);
        ImageView imgView = findViewById(R.id.imageViewFrontRaises);
        imgView.setBackgroundDrawable(animationDraw);
        animationDraw.start();
        // Two bullet rows, separated by "\n", each starting with a bullet character and a tab.
        String text =
                "\u2022\tStand with feet hip distance apart and parallel, free weights in hands, palms down\n"+
                "\u2022\tKeep arms straight and lift weights up so arms are parallel to floor";
        txtBasic.setText(text);
    }
}
