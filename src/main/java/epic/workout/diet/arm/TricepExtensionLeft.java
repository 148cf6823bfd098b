/*
 * Shows the left-arm tricep extension screen. onCreate loads the layout, may add a banner ad to
 * the ad container, sets the toolbar up as a back bar, shows the exercise image and fills in the
 * steps. Whether the banner request asks for non-personalized ads depends on an integer read from
 * the "pref_ads" preferences.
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

public class TricepExtensionLeft extends AppCompatActivity {

    RelativeLayout layout;
    Toolbar toolbar;
    TextView txtBasic;

    SharedPreferences spref;
    /**
     * Set in onCreate from "pref_ads". 0 means a standard request; any nonzero value sends the
     * non-personalized extras.
     */
    int ads_const;


    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        // The AdMob adapter treats "npa" = "1" as a request for non-personalized ads. A fresh
        // Bundle is returned on every call.
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tricep_extension_left);

        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // The default of 0 applies when nothing was ever saved under "ads_const".
        ads_const=spref.getInt("ads_const",0);

        layout=findViewById(R.id.adView);
        // If ads are switched off here, no AdView is built and the container is left empty.
        if(Epic_const.isActive_adMob){

            // Errors while creating or loading the banner are caught and ignored, so the rest of
            // onCreate still runs.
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

                    // The view setup matches the branch above; only this request adds the network
                    // extras for the AdMob adapter.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }


            }catch (Exception ex){}

        }

        toolbar = findViewById(R.id.toolbarTricepExtensionLeft);
        setSupportActionBar(toolbar);
        // getSupportActionBar now refers to the toolbar set on the previous line, which is why
        // setSupportActionBar must run first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Tapping the navigation icon calls finish(), which closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic=findViewById(R.id.txtTricepExtensionLeft);

        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        // One 2000 ms frame. Because it loops, the same image simply stays shown.
        mAnimationDrawable.addFrame(getResources().getDrawable(R.drawable.tricep_extension_left), 2000);

        mAnimationDrawable.setOneShot(false);
        ImageView imageView =findViewById(R.id.imageViewTricepExtensionLeft);
        imageView.setBackgroundDrawable(mAnimationDrawable);
        mAnimationDrawable.start();


        // The four steps are joined with \n, and each begins with a bullet and a tab.
        txtBasic.setText("•\tStand, feet hip distance apart, right hand on hip\n" +
                "•\tReach left arm straight up holding free weight\n" +
                "•\tBend arm at elbow and drop weight slowly\n" +
                "•\tSqueeze tricep to slowly straighten back up");
    }
}
