/*
 * Shows the step-up exercise screen. Its single lifecycle method loads the layout, then places a
 * banner ad when the app-wide flag allows, choosing between a plain and a non-personalized request
 * from a stored preference. It then sets up the toolbar so its navigation icon closes the
 * activity, starts a looping one-image animation and writes two bulleted instruction lines.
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

public class StepUps_GluteLift extends AppCompatActivity {

    Toolbar toolbar;
    TextView txtBasic;
    RelativeLayout layout;
    /**
     * Read once per onCreate from the "pref_ads" preferences under "ads_const", with a default of
     * 0. Only the value 0 selects the request without extras.
     */
    int ads_const;
    SharedPreferences spref;

    /**
     * Builds a fresh Bundle with the "npa" key set to "1", which AdMob reads as a request for
     * non-personalized ads. It is used only in the non-zero branch below.
     */
    public Bundle getNonPersonalizedAdsBundle() {Bundle extras = new Bundle();extras.putString("npa", "1");return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.step_ups_glute_lift);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);


        if (Epic_const.isActive_adMob) {
            // An exception anywhere in either ad branch is swallowed by the empty catch, so a
            // failed ad never blocks the toolbar or content setup.
            try {
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner is attached to the container from the layout before its request
                    // is loaded.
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
            }


            catch (Exception e)
            {

            }

        }






        toolbar = findViewById(R.id.toolbarStepUps_GluteLift);
        // getSupportActionBar() below returns this toolbar's bar only after this call.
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


        txtBasic = findViewById(R.id.txtStepUps_GluteLift);


        AnimationDrawable frameAnimation = new AnimationDrawable();
        Resources resources = getResources();
        Drawable drawable = resources.getDrawable(R.drawable.deadlift);
        // A single 2000 ms frame played in a loop, so the view keeps showing the deadlift
        // drawable.
        frameAnimation.addFrame(drawable, 2000);
        frameAnimation.setOneShot(false);

        ImageView imageView = findViewById(R.id.imageViewStepUps_GluteLift);
        imageView.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();


        // Builds two lines, each made of a bullet and a tab before the instruction.
        String string = "\u2022\t" + "Step up onto chair" + "\n"
                + "\u2022\t" + "Draw opposite leg up behind you engaging glute" ;


        txtBasic.setText(string);

    }
}
