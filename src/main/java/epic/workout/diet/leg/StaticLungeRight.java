/*
 * Shows the instruction screen for a static lunge with the right leg forward. onCreate loads the
 * layout and, if Epic_const.isActive_adMob is set, adds a banner whose request is standard when
 * the stored "ads_const" value is 0 and non-personalized otherwise. The toolbar then becomes the
 * action bar, with a navigation click that finishes the activity, and the image view loops two
 * frames while the text lists the steps. All view lookups follow setContentView.
 */
package epic.workout.diet.leg;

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

public class StaticLungeRight  extends AppCompatActivity{

    SharedPreferences spref;
    int ads_const;

    RelativeLayout layout;

    Toolbar toolbar;

    TextView txtBasic;

    /**
     * Each call builds a new extras Bundle, which the non-zero branch passes through AdMobAdapter
     * to mark the request as non-personalized.
     */
    public Bundle getNonPersonalizedAdsBundle(){
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.static_lunge_right);


        spref = getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Any stored value other than 0, for example 1, selects the non-personalized request; an
        // absent key counts as 0.
        ads_const = spref.getInt("ads_const",0);

        layout = findViewById(R.id.adView);
        if(Epic_const.isActive_adMob) {
            try {

                if (ads_const == 0)
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);

                } else  // non-personalized ads
                {

                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    // The call returns at once, and the ad fills the banner when it loads; a throw
                    // from here or from any earlier ad step is caught below.
                    mAdView.loadAd(adRequest);
                }

            } catch (Exception e) {

            }

        }

        toolbar = findViewById(R.id.toolbarStaticLungeRight);
        setSupportActionBar(toolbar);

        // These calls rely on setSupportActionBar having just made the toolbar the action bar, so
        // the back arrow shows and the title is hidden.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtBasic = findViewById(R.id.txtStaticLungeRight);

        int duration = 1000;

        // Creating animation drawable
        AnimationDrawable frameAnimation = new AnimationDrawable();

        // Adding animation frames
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.lunge3), duration);
        // The frames lunge3 and lunge4 each show for 1000 ms, giving a 2-second loop that repeats
        // because setOneShot is false.
        frameAnimation.addFrame(getResources().getDrawable(R.drawable.lunge4), duration);

        // Setting animation drawable to image view
        frameAnimation.setOneShot(false);
        ImageView imageAnimation = findViewById(R.id.imageViewStaticLungeRight);
        imageAnimation.setBackgroundDrawable(frameAnimation);
        frameAnimation.start();

        txtBasic.setText("•	Stand in lunge stance, right leg forward, left leg back\n•	Slowly drop back knee toward floor, bend front leg\n•	Squeeze glutes as you return to starting position\n•	Repeat");
    }

}
