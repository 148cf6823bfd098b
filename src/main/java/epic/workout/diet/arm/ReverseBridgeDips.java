/*
 * Shows the reverse bridge dips screen. onCreate inflates the layout, may put a banner ad in the
 * ad container, turns the toolbar into an up-navigation bar, shows the exercise picture and writes
 * the step list. An integer read from the "pref_ads" preferences decides which kind of ad request
 * is built.
 */
package epic.workout.diet.arm;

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

public class ReverseBridgeDips extends AppCompatActivity {

    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Read from "pref_ads" in onCreate. 0 selects the plain ad request; any other value adds the
     * non-personalized extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads. Each
        // call returns a new Bundle.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reverse_bridge_dips);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Falls back to 0 when the key was never stored, so the plain request is the default.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // When this flag is false no AdView is created and the adView container stays empty.
        if(Epic_const.isActive_adMob){

            // Any exception during banner setup is swallowed, so the toolbar, picture and text
            // below are still set up.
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

                    // Same banner as the branch above; only the request differs, carrying the
                    // extras bundle for the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarReverseBridgeDips);
        setSupportActionBar(toolbar);
        // These calls act on the toolbar that setSupportActionBar installed just above, so that
        // call must come first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtReverseBridgeDips);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // A single frame shown for 2000 ms. Looping one frame keeps the same still image on
        // screen.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.reverse_bridge_dips), 2000);

        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewReverseBridgeDips);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Each line starts with a bullet and a tab, and \n separates the three steps.
        txtBasic.setText("•\tStart in reverse bridge position, arms behind you, weight in heels\n" +
               "•\tSlowly bend arms and lower body towards floor\n" +
                    "•\tSqueeze triceps to return to starting position");
    }
}
