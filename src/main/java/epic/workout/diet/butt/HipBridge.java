/*
 * Shows the hip bridge screen. onCreate inflates the layout, may place a banner ad in the ad
 * container, makes the toolbar a back-navigation bar, shows the exercise picture and writes the
 * step list. The "ads_const" value in the "pref_ads" preferences decides whether the banner
 * request asks for non-personalized ads.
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

public class HipBridge extends AppCompatActivity {
    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Set in onCreate from "pref_ads". 0 selects the plain request; any other value selects the
     * request with extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter treats "npa" with value "1" as a request for non-personalized ads. A
        // fresh Bundle is built each call.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hip_bridge);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Falls back to 0 if the key was never saved, so the plain request is the default.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // When this flag is false, no banner is built and the adView container stays empty.
        if(Epic_const.isActive_adMob){

            // Exceptions from banner setup are swallowed, so the toolbar, picture and text below
            // are still set up.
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

                    // Matches the plain branch except that the request carries the extras bundle
                    // for the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarHipBridge);
        setSupportActionBar(toolbar);
        // These calls apply to the toolbar because setSupportActionBar installed it on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The navigation icon finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtHipBridge);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // A single 2000 ms frame. Looping a lone frame just keeps the hip bridge image on screen.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.hipbridge), 2000);

        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewHipBridge);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Three steps, each led by a bullet and a tab and separated by \n.
        txtBasic.setText("•\tLie on back, hands by sides, knees bent\n" +
                "•\tKeep weight in heels, squeeze glutes and push hips up so body is in one line from knees to shoulders\n" +
                "•\tReturn to starting position and repeat");
    }
}
