/*
 * Shows a list of ten cardio exercises and opens the screen for the chosen one, putting an
 * interstitial ad in front of that step when one is loaded. A tap or back press records its target
 * in ad_code, then either shows the loaded ad or acts at once. The ad listener reads ad_code after
 * the ad closes, or after a load fails, and carries out that deferred step. The saved ads_const
 * preference, written by the consent screen, decides whether ad requests carry the
 * non-personalized extras. onCreate also adds a banner, and the options menu opens rating,
 * sharing, contact, consent and privacy screens.
 */
package epic.workout.diet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.workout.diet.basic.JumpingJacks;
import epic.workout.diet.cardio.ButtKickers;
import epic.workout.diet.cardio.JogInPlace;
import epic.workout.diet.cardio.JumpRope;
import epic.workout.diet.cardio.KneeUps;
import epic.workout.diet.cardio.MountainClimbersPulls;
import epic.workout.diet.cardio.PileSquatHops;
import epic.workout.diet.cardio.ShufflePunches;
import epic.workout.diet.cardio.SkiHops;
import epic.workout.diet.cardio.StepUps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CardioExercise extends AppCompatActivity {
    /**
     * Target recorded just before an interstitial may be shown. Values 1 to 10 map to list
     * positions 0 to 9 (position + 1), and 11 means close this screen. The ad listener reads this
     * value later, so it must always be set before show() is called.
     */
    int ad_code;
    Context context;
    /**
     * Copy of the "ads_const" preference, read once in onCreate. 0 gives plain ad requests, and
     * any other value adds the non-personalized extras. A change saved later on the consent screen
     * is not seen here until onCreate runs again.
     */
    int ads_const;
    /**
     * One interstitial instance serves every tap and back press. It is reloaded after each close
     * so that the next tap can find a loaded ad.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Container found by the id adView; the banner AdView is inserted into it at runtime.
     */
    RelativeLayout layout;
    ListView listView;
    Toolbar toolbar;
    SharedPreferences spref;

    /**
     * Starts loading the next interstitial into mInterstitialAd1, with the request shaped by
     * ads_const. It is called once from onCreate and again from onAdClosed. The result is reported
     * only through the listener, not returned.
     */
    private void requestNewInterstitial() {
        // A stored 0 sends an ordinary request; any other value attaches the bundle from
        // getNonPersonalizedAdsBundle.
        if(ads_const==0){
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }else{
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }

    }

    // Extras asking AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        // A new Bundle is built on every call, so no two requests share one instance.
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardio_exercise);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        // Falls back to 0 when the consent screen has never stored a value, so plain requests are
        // used until a choice is saved.
        ads_const = spref.getInt("ads_const",0);
        layout = findViewById(R.id.adView);
        // Created whether or not ads are active. When they are inactive, no ad unit is set and no
        // load runs, so isLoaded returns false and every tap navigates directly.
        mInterstitialAd1 = new InterstitialAd(this);
        // All ad setup sits inside this check and inside a try whose catch ignores any exception.
        // A failure part-way can therefore leave the listener or banner unset, while the toolbar
        // and list below are still built.
        if (Epic_const.isActive_adMob == true) {
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Requests the next ad first, then carries out the step stored in ad_code. For
                    // example, tapping "Knee ups" (position 2) sets ad_code to 3, so closing the
                    // ad starts KneeUps. Value 11 finishes this activity, which completes a back
                    // or up press that was held for the ad.
                    public void onAdClosed() {
                        requestNewInterstitial();

                        if (ad_code == 1) {
                            Intent i = new Intent(CardioExercise.this, JogInPlace.class);
                            // FLAG_ACTIVITY_CLEAR_TOP: if this exercise activity is already in the
                            // back stack, the activities above it are cleared instead of a second
                            // copy being stacked.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 2) {
                            Intent i = new Intent(CardioExercise.this, JumpingJacks.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 3) {
                            Intent i = new Intent(CardioExercise.this, KneeUps.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 4) {
                            Intent i = new Intent(CardioExercise.this, ButtKickers.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 5) {
                            Intent i = new Intent(CardioExercise.this, MountainClimbersPulls.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 6) {
                            Intent i = new Intent(CardioExercise.this, StepUps.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 7) {
                            Intent i = new Intent(CardioExercise.this, PileSquatHops.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 8) {
                            Intent i = new Intent(CardioExercise.this, SkiHops.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 9) {
                            Intent i = new Intent(CardioExercise.this, ShufflePunches.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 10) {
                            Intent i = new Intent(CardioExercise.this, JumpRope.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 11) {
                            finish();
                        }
                        // The stored action is done: a later failed load opens nothing.
                        ad_code = 0;
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);

                        if (ad_code == 1) {
                            Intent i = new Intent(CardioExercise.this, JogInPlace.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 2) {
                            Intent i = new Intent(CardioExercise.this, JumpingJacks.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 3) {
                            Intent i = new Intent(CardioExercise.this, KneeUps.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 4) {
                            Intent i = new Intent(CardioExercise.this, ButtKickers.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 5) {
                            Intent i = new Intent(CardioExercise.this, MountainClimbersPulls.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 6) {
                            Intent i = new Intent(CardioExercise.this, StepUps.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 7) {
                            Intent i = new Intent(CardioExercise.this, PileSquatHops.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 8) {
                            Intent i = new Intent(CardioExercise.this, SkiHops.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 9) {
                            Intent i = new Intent(CardioExercise.this, ShufflePunches.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 10) {
                            Intent i = new Intent(CardioExercise.this, JumpRope.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }
                });
                // The first load starts only after the listener is attached, so both callbacks are
                // in place for its result.
                requestNewInterstitial();
                // The banner request follows the same rule as requestNewInterstitial: a plain
                // request for 0 and the extras bundle otherwise. A new AdView is created and added
                // to layout on every onCreate.
                if (ads_const == 0) {
                    AdView adView1 = new AdView(this);
                    adView1.setAdSize(AdSize.SMART_BANNER);
                    adView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView1);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView1.loadAd(adRequest);

                } else {
                    AdView adView1 = new AdView(this);
                    adView1.setAdSize(AdSize.SMART_BANNER);
                    adView1.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView1);
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,getNonPersonalizedAdsBundle()).build();
                    adView1.loadAd(adRequest);

                }
            } catch (Exception e) {

            }
        }
        // The toolbar becomes the action bar, with the up arrow shown and the title hidden.
        // onCreateOptionsMenu fills its menu.
        toolbar = findViewById(R.id.toolbarCardio);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up navigation stores 11 so that, if an ad is shown, onAdClosed finishes the
                // activity. If no ad is loaded, the activity finishes at once.
                ad_code = 11;
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }
            }
        });

        // Titles and drawables are parallel arrays indexed by list position. This order defines
        // the position-to-screen mapping in onItemClick, so reordering or inserting an entry means
        // changing both places.
        String[] listview_title = {"Jog in place ", "Jumping jacks ", "Knee ups ", "Butt kickers ", "Mountain climbers pulls ", "Step ups ", "Plie squat hops ", "Ski hops ", "Shuffle punches ", "Jump rope "};
        int[] listview_imageId = {R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list, R.drawable.cardio_list};
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // The bound 10 must match the length of both arrays; a shorter array would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 10; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("listview_title", listview_title[i]);
            // SimpleAdapter treats a numeric string bound to an ImageView as a resource id, which
            // is why the drawable id is stored as text.
            hm.put("listview_image", Integer.toString(listview_imageId[i]));
            aList.add(hm);
        }
        // from and to pair up by index, so each key's value goes to the view with the id at the
        // same position.
        String[] from = {"listview_image", "listview_title", "listview_image1"};
        int[] to = {R.id.listview_image, R.id.listview_item_title, R.id.listview_image1};

        // The row layout listview_activity must contain every view id listed in to.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_activity, from, to);
        ListView androidListView = findViewById(R.id.listCardio);
        androidListView.setAdapter(simpleAdapter);
        androidListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int selectedItemPosition, long id) {
                boolean adReady = mInterstitialAd1.isLoaded();
                if (selectedItemPosition == 0) {
                    // Set before show(), because onAdClosed reads the value only after the ad has
                    // been dismissed.
                    ad_code =1;
                    InterstitialAd mInterstitialAd = mInterstitialAd1;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, JogInPlace.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 1) {
                    ad_code =2;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, JumpingJacks.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, JumpingJacks.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 2) {
                    ad_code=3;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, KneeUps.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, KneeUps.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 3) {
                    ad_code=4;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, ButtKickers.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, ButtKickers.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 4) {
                    ad_code=5;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, MountainClimbersPulls.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, MountainClimbersPulls.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 5) {
                    ad_code=6;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, StepUps.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, StepUps.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 6) {
                    ad_code=7;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, PileSquatHops.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, PileSquatHops.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 7) {
                    ad_code =8;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, SkiHops.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, SkiHops.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 8) {
                    ad_code=9;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, ShufflePunches.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, ShufflePunches.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }
                if (selectedItemPosition == 9) {
                    ad_code=10;
                    if(mInterstitialAd1 == null){
                        Intent mainIntent = new Intent(CardioExercise.this, JumpRope.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent mainIntent = new Intent(CardioExercise.this, JumpRope.class);
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);
                    }
                }

                // A screen opened directly is done: a load that fails later must not open it again.
                if (!adReady) {
                    ad_code = 0;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.rate_us:
                // Rating and sharing both check connectivity first. Without a connection, only a
                // short toast appears and no activity starts.
                if (isOnline()) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ACTIVITY_NEW_TASK opens the store page in its own task, not on top of
                    // this one.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.share_app:
                if (isOnline()) {
                    // The chooser lets the user pick the app that sends the text, which includes a
                    // store link built from this package's name.
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id=" + getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(i, "Share with Friends"));
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.contact:
                // The message/rfc822 type asks for handlers of mail messages. The recipient is
                // fixed, and the subject and body start empty.
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("message/rfc822");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "");
                Email.putExtra(Intent.EXTRA_TEXT, "");
                // If no app can handle the chooser, ActivityNotFoundException is caught and
                // ignored, so the tap does nothing visible.
                try {
                    startActivity(Intent.createChooser(Email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;
            case R.id.change_consent:
                // The consent screen rewrites the ads_const preference. This activity re-reads it
                // only when onCreate runs again.
                Intent consent_form = new Intent(CardioExercise.this,ChangeConsent_Activity.class);
                startActivity(consent_form);
                return true;
            case R.id.txt_privacy:
                Intent privacy_activity = new Intent(CardioExercise.this,Privacy_Policy_activity.class);
                privacy_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy_activity);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. A null
     * NetworkInfo means there is no active network and gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void onBackPressed() {
        // Uses the same code 11 as the toolbar path.
        ad_code = 11;
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }
}
