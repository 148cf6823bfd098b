/*
 * Shows the right-arm triceps extension screen. onCreate loads the layout, reads "ads_const" from
 * the "pref_ads" preferences and, if the ad flag is set, adds a smart banner to the ad container.
 * A plain request is used when that value is 0 and non-personalized extras are added otherwise. It
 * then wires the toolbar so navigation finishes the activity, loops a one-frame animation of the
 * right-arm drawable in the image view and places four bulleted steps in the text view.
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

public class TricepExtensionRight extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Taken from the "ads_const" preference, which defaults to 0 when absent. 0 selects the
     * extras-free request and any other value selects the npa request.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Each call gives a new Bundle with the "npa"="1" extra that AdMob treats as a request for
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
        setContentView(R.layout.tricep_extension_right);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);


        // When false, no AdView is built and the container stays empty.
        if (Epic_const.isActive_adMob) {
            // Exceptions from either ad branch are caught and ignored, so the toolbar, image and
            // text are still set up.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The AdView is added to the layout's container before loadAd is called on it.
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


        toolbar = findViewById(R.id.toolbarTricepExtensionRight);
        // Has to come before the getSupportActionBar() calls so they configure this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        txtBasic = findViewById(R.id.txtTricepExtensionRight);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.tricep_extension_right);
        // A single frame held for 2000 ms in a repeating animation, which keeps the right-arm
        // image visible.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewTricepExtensionRight);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Combines four bullet-and-tab prefixed instructions, one per line.
        String string = "\u2022\t" + "Stand with feet hip distance apart, left hand on hip" + "\n"
                + "\u2022\t" + "Reach right arm straight up holding free weight" + "\n"
                + "\u2022\t" + "Bend arm at elbow and drop weight slowly" + "\n"
                + "\u2022\t" + "Squeeze tricep to slowly straighten back up" ;


        txtBasic.setText(string);

    }
}
