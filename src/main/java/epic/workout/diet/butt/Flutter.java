/*
 * Shows the reverse flutter kick screen. onCreate inflates the layout, may place a banner ad in
 * the ad container, turns the toolbar into a back bar, runs a looping four-frame animation of the
 * move and writes the step list. The "ads_const" value from the "pref_ads" preferences controls
 * whether the banner request carries non-personalized extras.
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

public class Flutter extends AppCompatActivity {
    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Read in onCreate. 0 means a plain request; any other value adds the bundle from
     * getNonPersonalizedAdsBundle.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter reads "npa" set to "1" as a request for non-personalized ads. A new
        // Bundle is made on each call.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flutter);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Defaults to 0 if never stored, so ads are requested without extras.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // If this flag is false, the banner code is skipped and the adView container stays empty.
        if(Epic_const.isActive_adMob){

            // Any exception here is swallowed, so the toolbar, animation and text are still set
            // up.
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

                    // Same view setup as the plain branch; this request adds the extras bundle.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarFlutter);
        setSupportActionBar(toolbar);
        // Depends on the toolbar having just been installed by setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Pressing the navigation icon calls finish(), which closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtFlutter);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // Four frames of 1000 ms each, shown in the order they are added, make one 4000 ms cycle
        // of the kicking motion.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.reverse_flutter_kicks1), 1000);
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.reverse_flutter_kicks2), 1000);
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.reverse_flutter_kicks3), 1000);
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.reverse_flutter_kicks4), 1000);

        // Restarts from the first frame after the fourth, so the motion repeats for as long as the
        // screen is open.
        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewFlutter);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Three steps, each with a leading bullet and tab, separated by \n.
        txtBasic.setText("•\tLying on stomach, rest forehead on stacked hands\n" +
                "•\tReaching through tips of toes, lift legs off floor by squeezing glutes\n" +
                "•\tLift one leg as you lower other in a kicking fashion");
    }
}
