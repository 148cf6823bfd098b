/*
 * Shows the deadlift screen. onCreate inflates the layout, may put a banner ad in the ad
 * container, configures the toolbar for back navigation, displays the exercise picture and writes
 * the steps. Which ad request is sent depends on the "ads_const" integer in the "pref_ads"
 * preferences.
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

public class DeadLift extends AppCompatActivity {
    RelativeLayout layout;
    Toolbar toolbar;

    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Filled in onCreate from "pref_ads". When it is 0 the ad request is sent plain; any other
     * value attaches the non-personalized extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter interprets "npa" = "1" as requesting non-personalized ads. Each call
        // builds its own Bundle.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dead_lift);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Returns 0 when the key is absent, which selects the plain request.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // With this flag off, no banner is created and the adView container stays empty.
        if(Epic_const.isActive_adMob){

            // Exceptions thrown while setting up the banner are caught and dropped, so the screen
            // below still finishes building.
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

                    // The only difference from the branch above is that this request adds the
                    // extras bundle for the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarDeadLift);
        setSupportActionBar(toolbar);
        // These calls act on the toolbar only because setSupportActionBar ran just before them.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Back navigation is handled by calling finish() on this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtDeadLift);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // One frame lasting 2000 ms. Since only one frame exists, looping keeps the same picture
        // visible.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.deadlift), 2000);

        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewDeadLift);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Three steps, each starting with a bullet and a tab, joined by \n.
        txtBasic.setText("•\tStand with feet hip distance apart and parallel\n" +
                "•\tWith straight legs and back, hinge at hips while reaching arms down toward floor\n" +
                "•\tReturn to starting position by squeezing glutes");
    }
}
