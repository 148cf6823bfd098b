/*
 * Shows the front lunge screen. onCreate loads the layout, may insert a banner ad into the ad
 * container, sets up the toolbar with a back action, animates the exercise by switching between
 * two pictures and writes the steps. A stored "ads_const" integer decides whether the ad request
 * includes non-personalized extras.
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

public class FrontLunges extends AppCompatActivity {

    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Taken from "pref_ads" in onCreate. 0 gives a standard request; any other value gives the
     * request with extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // "npa" = "1" is read by the AdMob adapter as a request for non-personalized ads. Each
        // call returns a separate Bundle.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.front_lunges);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Comes back as 0 when the key is unset, so the standard request is the fallback.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // A false flag means no AdView is created and the container stays empty.
        if(Epic_const.isActive_adMob){

            // Banner setup errors are caught and ignored, so the rest of the screen is still
            // built.
            try{


                if(ads_const==0){
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                }
                else {

                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);

                    // Same banner view as above; only this request attaches the non-personalized
                    // extras.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarFrontLunges);
        setSupportActionBar(toolbar);
        // Works only because setSupportActionBar has already been called with this toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Leaves the screen by calling finish() when the navigation icon is tapped.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtFrontLunges);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // Two frames of 1000 ms each give a 2000 ms cycle that switches between the two lunge
        // pictures.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.front_lunge1), 1000);
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.front_lunge2), 1000);

        // Looping keeps switching between the two frames instead of stopping on the second.
        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewFrontLunges);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Four steps, each starting with a bullet and a tab, joined with \n.
        txtBasic.setText("•\tStand with feet hip distance apart and parallel\n" +
                "•\tTake step forward with right leg, bending at knee\n" +
                "•\tPush back up through heel of forward foot\n" +
                "•\tAlternate and repeat");
    }
}
