/*
 * Shows the left-arm triceps extension screen. Creating the activity inflates its layout, then,
 * when ads are enabled, attaches a smart banner to the ad container. The banner uses a plain
 * request if the stored "ads_const" is 0 and adds non-personalized extras otherwise. The toolbar
 * is then installed with a navigation icon that closes the activity, the image view gets a looping
 * single-frame animation of the left-arm drawable, and four bulleted steps go into the text view.
 */
package epic.workout.diet.full;

import android.content.SharedPreferences;
import android.content.res.Resources;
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

public class TricepExtensionLeft extends AppCompatActivity{

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Set from "pref_ads"/"ads_const", which gives 0 when the preference was never saved. That 0
     * picks the request without extras; non-zero picks the npa one.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Creates a fresh Bundle carrying "npa"="1", the AdMob network extra that asks for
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
        setContentView(R.layout.tricep_extension_left);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);


        // Ad work happens only when this flag is true. Everything from the toolbar on runs either
        // way.
        if (Epic_const.isActive_adMob) {
            // Both branches add an identical banner. If anything in them throws, the exception is
            // swallowed and onCreate carries on.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);

                } else {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }
            } catch (Exception e) {

            }

        }


        toolbar = findViewById(R.id.toolbarTricepExtensionLeft);
        // Needed before getSupportActionBar(), which otherwise would not refer to this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's navigation icon ends the activity with finish().
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txtBasic = findViewById(R.id.txtTricepExtensionLeft);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.tricep_extension_left);
        // Adds one frame shown for 2000 ms. With setOneShot(false) the animation restarts after
        // each pass, so the image stays on screen.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewTricepExtensionLeft);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Four instructions, each prefixed with a bullet and a tab and separated by "\n".
        String string = "\u2022\t" + "Stand, feet hip distance apart, right hand on hip" + "\n"
                + "\u2022\t" + "Reach left arm straight up holding free weight" + "\n"
                + "\u2022\t" + "Bend arm at elbow and drop weight slowly" + "\n"
                + "\u2022\t" + "Squeeze tricep to slowly straighten back up" ;


        txtBasic.setText(string);

    }
}
