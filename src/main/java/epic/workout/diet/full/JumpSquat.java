/*
 * Shows one exercise's instruction screen: onCreate inflates the layout, may add an AdMob banner,
 * turns the toolbar's back arrow into a close button, starts a looping image and fills a text view
 * with bulleted steps. The int under "ads_const" in the "pref_ads" preferences picks the kind of
 * ad request, and getNonPersonalizedAdsBundle supplies the extras for the nonzero case.
 */
package epic.workout.diet.full;

import android.content.Context;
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

public class JumpSquat extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    SharedPreferences spref;
    /**
     * 0 selects a standard ad request; any other value selects the non-personalized request.
     */
    int ads_const;

    // ADS
    RelativeLayout layout;

    // PRIVATE ADMOB
    public Bundle getNonPersonalizedAdsBundle() {
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jump_squat);

        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // A missing key gives 0, so the standard request is used until something stores another
        // value.
        ads_const = spref.getInt("ads_const", 0);


        //MOB ADS
        layout = findViewById(R.id.adView);
        if (Epic_const.isActive_adMob) {
            // Any exception while building or loading the banner is caught and dropped, so the
            // toolbar, animation and text below still get set up.
            try {

                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner goes into the container before loadAd, so a loaded ad has a place
                    // to render.
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);

                }
            } catch (Exception f) {

            }
        }


        toolbar = findViewById(R.id.toolbarJumpSquat);
        setSupportActionBar(toolbar);

        // These calls rely on setSupportActionBar having just installed the toolbar as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtJumpSquat);

        final AnimationDrawable objAnimation = new AnimationDrawable();

        // One frame shown for 2000 ms; with setOneShot(false) it repeats, so the view holds a
        // still image.
        objAnimation.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        objAnimation.setOneShot(false);

        ImageView imageAnimation = findViewById(R.id.imageViewJumpSquat);
        imageAnimation.setBackgroundDrawable(objAnimation);

        objAnimation.start();

        // Each step starts with a bullet and a tab and ends with a newline, except the last, so no
        // blank line trails the text.
        String strBasic = "" +
                "\u2022\t" + "Stand up straight with feet hip distance apart, arms crossed" + "\n" +
                "\u2022\t" + "Bend knees and squat down, sticking butt out behind you" + "\n" +
                "\u2022\t" + "Jump up with both feet off floor" + "\n" +
                "\u2022\t" + "Land softly, drop back into squat and repeat";


        txtBasic.setText(strBasic);

    }

}
