/*
 * Shows the right-arm tricep extension screen. In onCreate it sets the layout, optionally inserts
 * a banner ad into the ad container, makes the toolbar a back-navigation bar, shows the exercise
 * image and writes the step list. The value stored under "ads_const" in "pref_ads" decides whether
 * the ad request carries non-personalized extras.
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

public class TricepExtensionRight extends AppCompatActivity {


    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Loaded in onCreate. A value of 0 picks the plain request; any other value picks the request
     * with extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // "npa" with value "1" is read by the AdMob adapter as asking for non-personalized ads. A
        // new Bundle is built per call.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricep_extension_right);



        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Yields 0 if the preference was never written, so the plain request applies by default.
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // A false flag skips ad creation entirely and leaves the adView container empty.
        if(Epic_const.isActive_adMob){

            // Failures in banner setup are silently caught, so they never stop the toolbar, image
            // or text from being set up.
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

                    // Identical view setup to the branch above; here the request also carries the
                    // non-personalized extras bundle.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarTricepExtensionRight);
        setSupportActionBar(toolbar);
        // This works only because setSupportActionBar has already made the toolbar the support
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The toolbar's navigation icon ends this activity through finish().
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtTricepExtensionRight);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // The drawable holds a single frame of 2000 ms. Repeating that one frame leaves a static
        // image.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.tricep_extension_right), 2000);

        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewTricepExtensionRight);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // Four bullet lines, each starting with a bullet and a tab and separated by \n.
        txtBasic.setText("•\tStand with feet hip distance apart, left hand on hip\n" +
                "•\tReach right arm straight up holding free weight\n" +
                "•\tBend arm at elbow and drop weight slowly\n" +
                "•\tSqueeze tricep to slowly straighten back up");
    }
}
