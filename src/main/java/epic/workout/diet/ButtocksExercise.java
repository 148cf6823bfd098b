/*
 * Shows a list of ten glute exercises and opens the matching exercise screen when one is tapped,
 * putting an AdMob interstitial in front of that step when one is ready. A tap, the toolbar's up
 * arrow or back stores a target code in ad_code. The handler then either shows the loaded
 * interstitial or acts at once. The ad listener reads ad_code after the ad closes or fails to load
 * and carries out the same action, so ad_code is the state the click handlers and the listener
 * share. onCreate reads the saved consent flag, sets up the interstitial and a banner only when
 * AdMob is switched on, builds the toolbar and fills the list.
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

import epic.workout.diet.basic.Squat;
import epic.workout.diet.butt.DeadLift;
import epic.workout.diet.butt.DonckeyKickLeft;
import epic.workout.diet.butt.DonkeyKickRight;
import epic.workout.diet.butt.Flutter;
import epic.workout.diet.butt.FroggyGluteLifts;
import epic.workout.diet.butt.FrontLunges;
import epic.workout.diet.butt.HipBridge;
import epic.workout.diet.butt.LegExtension;
import epic.workout.diet.butt.SideLunge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field is filled in onCreate. ad_code starts at 0, which no handler acts on, so an ad event
 * that arrives before any tap or back press opens nothing.
 */
public class ButtocksExercise extends AppCompatActivity {

    ListView listView;
    /**
     * Set to this activity in onCreate and used to read the package name for the share and rate
     * links.
     */
    Context context;
    /**
     * Container with the id adView; the banner built in onCreate is added to it.
     */
    RelativeLayout layout;
    /**
     * The one interstitial used for every navigation from this screen. It is reloaded after each
     * close, so the same object serves every tap.
     */
    InterstitialAd mInterstitialAd1;
    SharedPreferences spref;
    /**
     * Consent flag read once in onCreate from the pref_ads preferences. A value of 0 sends
     * ordinary ad requests, and any other value adds the non-personalized extras to both the
     * interstitial and the banner.
     */
    int ads_const;
    Toolbar toolbar;
    // Screen to open once the interstitial closes or fails to load; 11 means leave this screen
    int ad_code;

    /**
     * Starts an asynchronous load of the next interstitial. It is called once in onCreate and
     * again from onAdClosed, so a fresh ad can be ready for the next tap. Until a load finishes,
     * isLoaded is false and taps open the exercise directly.
     */
    private void requestNewInterstitial()
    {
        if(ads_const==0) {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {
            // A nonzero ads_const attaches the extras bundle as AdMobAdapter network extras, so
            // the request carries npa set to 1.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();

            mInterstitialAd1.loadAd(adRequest);
        }
    }
    /**
     * Builds a new Bundle on each call holding the single key npa with the string value 1. The
     * interstitial and banner requests share it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buttocks_exercise);
        context = this;

        // The key defaults to 0 when it has never been saved.
        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        layout=findViewById(R.id.adView);

        // The interstitial object is always created, even when AdMob is off. The click handlers
        // call isLoaded on it without a null check, and with nothing ever loaded they take the
        // direct-navigation branch.
        mInterstitialAd1 = new InterstitialAd(this);
        // When Epic_const.isActive_adMob is false, this whole block is skipped: no ad unit, no
        // listener, no load and no banner.
        if (Epic_const.isActive_adMob == true) {
            // An exception anywhere in the ad setup ends the block early and is swallowed by the
            // empty catch below. The toolbar and list are still built, but any step after the
            // failure, such as the first load or the banner, does not run.
            try {

                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);

                // The listener is attached before the first load, so a failure of that load is
                // already reported to it.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Reload first so the next tap can show an ad, then carry out the stored
                        // action. Codes 1 to 10 map to list positions 0 to 9, and 11 finishes the
                        // screen. Example: tapping Deadlift at position 3 stored 4, so closing the
                        // ad opens DeadLift.
                        requestNewInterstitial();
                        if (ad_code == 1) {

                            // FLAG_ACTIVITY_CLEAR_TOP means that if the target is already in the
                            // task, the activities above it are cleared instead of a second copy
                            // being stacked.
                            Intent i = new Intent(ButtocksExercise.this, Squat.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 2) {

                            Intent i = new Intent(ButtocksExercise.this, FrontLunges.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }

                        if (ad_code == 3) {


                            Intent i = new Intent(ButtocksExercise.this, SideLunge.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        if (ad_code == 4) {


                            Intent i = new Intent(ButtocksExercise.this, DeadLift.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        if (ad_code == 5) {


                            Intent i = new Intent(ButtocksExercise.this, DonkeyKickRight.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 6) {


                            Intent i = new Intent(ButtocksExercise.this, DonckeyKickLeft.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        if (ad_code == 7) {


                            Intent i = new Intent(ButtocksExercise.this, HipBridge.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        if (ad_code == 8) {


                            Intent i = new Intent(ButtocksExercise.this, LegExtension.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        if (ad_code == 9) {


                            Intent i = new Intent(ButtocksExercise.this, Flutter.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                        if (ad_code == 10) {


                            Intent i = new Intent(ButtocksExercise.this, FroggyGluteLifts.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }

                        // Code 11 comes from the up arrow or back, so the screen closes only after
                        // the user dismisses the ad.
                        if (ad_code == 11) {
                            finish();
                        }


                        // The stored action is done: a later failed load opens nothing.
                        ad_code = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Uses the same 1 to 10 mapping as onAdClosed, applied to whatever ad_code
                        // holds when the failure arrives. A failure of the first load from
                        // onCreate, before any tap, finds ad_code at 0 and opens nothing.
                        super.onAdFailedToLoad(i);
                        if (ad_code == 1) {

                            Intent in = new Intent(ButtocksExercise.this, Squat.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }
                        if (ad_code == 2) {

                            Intent in = new Intent(ButtocksExercise.this, FrontLunges.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);

                        }

                        if (ad_code == 3) {


                            Intent in = new Intent(ButtocksExercise.this, SideLunge.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }

                        if (ad_code == 4) {


                            Intent in = new Intent(ButtocksExercise.this, DeadLift.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }

                        if (ad_code == 5) {


                            Intent in = new Intent(ButtocksExercise.this, DonkeyKickRight.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }
                        if (ad_code == 6) {


                            Intent in = new Intent(ButtocksExercise.this, DonckeyKickLeft.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }

                        if (ad_code == 7) {


                            Intent in = new Intent(ButtocksExercise.this, HipBridge.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }

                        if (ad_code == 8) {


                            Intent in = new Intent(ButtocksExercise.this, LegExtension.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }

                        if (ad_code == 9) {


                            Intent in = new Intent(ButtocksExercise.this, Flutter.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }
                        if (ad_code == 10) {


                            Intent in = new Intent(ButtocksExercise.this, FroggyGluteLifts.class);
                            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(in);
                        }


                    }
                });

                // First interstitial load, run after the ad unit and listener are set.
                requestNewInterstitial();
                // The banner request follows the same consent rule as the interstitial: a plain
                // request when ads_const is 0, and one with the npa extras otherwise.
                if (ads_const == 0) {

                    AdView adView = new AdView(this);
                    // SMART_BANNER lets the SDK size the banner to the screen width.
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // The banner is added to the container before loading, so it appears as soon
                    // as an ad arrives.
                    layout.addView(adView);
                    AdRequest request = new AdRequest.Builder().build();
                    adView.loadAd(request);

                }
                else
                {

                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(request);

                }

            }
            catch (Exception e)
            {

            }
        }

        // The toolbar replaces the action bar, with the title hidden and the up arrow shown. A
        // click on that arrow is taken by the listener set below.
        toolbar = findViewById(R.id.toolbarButt);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 11 tells onAdClosed to finish the screen after the ad. Without a loaded ad,
                // the handler finishes at once.
                ad_code = 11;

                if (mInterstitialAd1 == null) {
                    finish();
                }
                else
                {
                        if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        finish();
                    }
                }
            }
        });

        // Titles are in list order. Position i is matched by ad_code i + 1 in the click handler
        // and in both ad callbacks, so reordering this list means updating all three.
        String[] maintitle = {"Squat",
                "Front lunges ",
                "Side lunges",
                "Deadlift",
                "Donkey kick right ",
                "Donkey kick left ",
                "Hip bridge",
                "Leg extensions",
                "Flutter",
                "Froggy glute lifts ",

        };

        // One drawable per title. This array must be at least as long as maintitle, because the
        // loop below indexes both with the same i.
        int[] img = {R.drawable.butt_list, R.drawable.butt_list, R.drawable.butt_list, R.drawable.butt_list,
                R.drawable.butt_list, R.drawable.butt_list, R.drawable.butt_list, R.drawable.butt_list
                , R.drawable.butt_list, R.drawable.butt_list,};

        // Each row is a map holding the title and the image resource id as a decimal string.
        // SimpleAdapter binds a string to an ImageView by parsing it as a resource id, which is
        // why the int is converted here.
        List<Map<String, String>> aList = new ArrayList<Map<String, String>>();
        for (int i = 0; i < maintitle.length; i++) {
            HashMap<String, String> dictionary = new HashMap<>();
            dictionary.put("listview_title", maintitle[i]);
            dictionary.put("listview_image", Integer.toString(img[i]));
            aList.add(dictionary);
        }

        // from and the target id array are matched by index: listview_image goes to
        // listview_image, listview_title to listview_item_title, and listview_image1 to
        // listview_image1.
        String[] from = {"listview_image", "listview_title", "listview_image1"};
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList,
                R.layout.listview_activity, from, new int[]{R.id.listview_image,
                R.id.listview_item_title, R.id.listview_image1});
        ListView androidListView = findViewById(R.id.listButt);
        androidListView.setAdapter(adapter);
        androidListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position,
                                    long arg3) {
                boolean adReady = mInterstitialAd1.isLoaded();
                // Each position stores position + 1 in ad_code first, so the ad callbacks know the
                // target. It then shows the ready interstitial and leaves navigation to
                // onAdClosed, or opens the exercise at once. Example: position 0 stores 1 and,
                // with no ad loaded, starts Squat directly.
                if (position == 0) {
                    ad_code = 1;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, Squat.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }

                if (position == 1) {

                    ad_code = 2;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, FrontLunges.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }

                }

                if (position ==2 ) {

                    ad_code = 3;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, SideLunge.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }


                if (position ==3 ) {

                    ad_code = 4;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, DeadLift.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }

                if (position ==4 ) {

                    ad_code = 5;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, DonkeyKickRight.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }

                }

                if (position ==5 ) {

                    ad_code = 6;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, DonckeyKickLeft.class);
                        startActivity(i);
                    }
                }

                if (position ==6 ) {

                    ad_code = 7;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, HipBridge.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }

                if (position ==7 ) {

                    ad_code = 8;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, LegExtension.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }
                if (position ==8 ) {

                    ad_code = 9;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, Flutter.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                }

                if (position ==9 ) {

                    ad_code = 10;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent i = new Intent(ButtocksExercise.this, FroggyGluteLifts.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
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

        // Inflates menu_main into the toolbar; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to mark the click as consumed, and any other id goes to
        // the superclass.
        switch (item.getItemId()) {

            case R.id.contact:

                // The message/rfc822 type narrows the chooser to apps that handle mail. The
                // subject and body are sent empty.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "");
                i.putExtra(Intent.EXTRA_TEXT, "");
                // An ActivityNotFoundException here is caught and ignored, so the menu click then
                // does nothing.
                try {
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;
            case R.id.share_app:

                // Share and rate run only when isOnline reports a network; otherwise a short toast
                // is shown and the item is still consumed.
                if (isOnline()) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The store link is completed with this app's package name, taken from
                    // context.
                    String shareBody = "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id=" + context.getPackageName();
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.rate_us:
                if (isOnline()) {

                    // Opens the app's store page with ACTION_VIEW. Whichever app handles that link
                    // is chosen by the system.
                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + context.getPackageName()));
                    i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top
                    // of this screen.
                    i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i1);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;

            case R.id.txt_privacy:
                // The privacy screen is started with CLEAR_TOP, so an existing instance in the
                // task is reused instead of stacked again.
                Intent privacyIntent = new Intent(ButtocksExercise.this,
                        Privacy_Policy_activity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacyIntent);
                return true;

            case R.id.change_consent:

                // Opens the consent screen. ads_const is read only in onCreate, so a changed
                // choice affects this screen's ad requests only when the screen is created again.
                Intent intent=new Intent(ButtocksExercise.this,ChangeConsent_Activity.class);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Returns true when an active network exists and is connected or connecting. No active network
     * gives a null NetworkInfo and so false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
   @Override
    public void onBackPressed() {
        // ad_code is set to 11 and a loaded interstitial is shown, whose close finishes the
        // screen; otherwise finish is called directly.
        ad_code = 11;

        if (mInterstitialAd1 == null) {
            finish();
        }
        else
        {
            if (mInterstitialAd1.isLoaded()) {
                mInterstitialAd1.show();
            } else {
                finish();
            }
        }
    }
}
