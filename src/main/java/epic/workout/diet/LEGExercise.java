/*
 * Shows a list of ten leg exercises and opens the matching exercise screen when a row is tapped,
 * putting an AdMob interstitial in front of that navigation when one is ready. A tap stores the
 * wanted screen in ad_code. It then either shows the loaded interstitial or starts the screen at
 * once. The interstitial's listener reads ad_code back when the ad closes or fails to load, and
 * then does the deferred navigation. Code 11 stands for leaving this screen and is set by the
 * toolbar's up button and the back key, while a stored ads_const value decides whether every ad
 * request carries the non-personalized extras.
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
import android.view.Gravity;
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

import epic.workout.diet.leg.HamstringCurls;
import epic.workout.diet.leg.InnerThighRaiseLeft;
import epic.workout.diet.leg.InnerThighRaiseRight;
import epic.workout.diet.leg.QuadLifts;
import epic.workout.diet.leg.SideLegKickLeft;
import epic.workout.diet.leg.SideLegKickRight;
import epic.workout.diet.leg.SideLegLiftLeft;
import epic.workout.diet.leg.SideLegLiftRight;
import epic.workout.diet.leg.StaticLungeLeft;
import epic.workout.diet.leg.StaticLungeRight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Activity state is shared through plain fields, because the anonymous listeners created in
 * onCreate read and write them after onCreate has returned.
 */
public class LEGExercise extends AppCompatActivity {
    /**
     * One interstitial is reused for every navigation on this screen. It is created in onCreate
     * before any listener can fire, and it is reloaded after each close so that a later tap can
     * show it again.
     */
    InterstitialAd mInterstitialAd1;
    Toolbar toolbar;
    Context context;
    /**
     * Pending navigation target shared by the click handlers and the ad listener. Values 1 to 10
     * mean list position plus one, 11 means finish this activity, and the default 0 matches no
     * branch, so the listener does nothing.
     */
    int ad_code;
    SharedPreferences spref;
    /**
     * Consent choice read once in onCreate. A value of 0 sends plain requests and any other value
     * adds the non-personalized extras.
     */
    int ads_const;
    ListView listView;

    /**
     * Container found under the layout's adView id; onCreate adds the banner view built in code to
     * it.
     */
    RelativeLayout layout;

    /**
     * Starts an asynchronous load into mInterstitialAd1. loadAd returns at once and the outcome
     * arrives later through the AdListener, so isLoaded stays false until the load succeeds.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        } else {
            // Any nonzero ads_const attaches the extras bundle to the AdMob adapter, which makes
            // this request non-personalized.
            AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }

    }

    // Extras that ask AdMob for non-personalized ads
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, because they look up views
        // inside leg_exercise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leg_exercise);

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        // The default 0 applies when the pref_ads file has no ads_const entry yet, so a first
        // launch sends plain requests.
        ads_const = spref.getInt("ads_const", 0);

        layout = findViewById(R.id.adView);
        // The interstitial is created even when Epic_const.isActive_adMob is false, so the click
        // handlers can always call isLoaded on it. With ads off it never gets an ad unit or a
        // load, isLoaded stays false, and every tap navigates directly.
        mInterstitialAd1 = new InterstitialAd(this);
        if (Epic_const.isActive_adMob) {
            try {
                //Admob Interstitial
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                // The listener does not get the row or exercise from the ad; it takes the
                // destination only from the ad_code value set just before show() was called.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading before navigating starts fetching a fresh ad for the next tap,
                        // since the ad that just closed has already been shown.
                        requestNewInterstitial();
                        // Example: a tap on the third row sets ad_code to 3; when the user closes
                        // the ad, this chain starts SideLegKickRight. CLEAR_TOP means that if that
                        // screen is already in the task, the activities above it are removed
                        // instead of a second copy being stacked.
                        if (ad_code == 1) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 2) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 3) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegKickRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 4) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegKickLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 5) {
                            Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 6) {
                            Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 7) {
                            Intent dayIntent = new Intent(LEGExercise.this, HamstringCurls.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 8) {
                            Intent dayIntent = new Intent(LEGExercise.this, QuadLifts.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 9) {
                            Intent dayIntent = new Intent(LEGExercise.this, StaticLungeLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 10) {
                            Intent dayIntent = new Intent(LEGExercise.this, StaticLungeRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        // Code 11 comes from the up button or the back key and closes this screen
                        // once the ad is dismissed.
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
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 2) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 3) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegKickRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 4) {
                            Intent dayIntent = new Intent(LEGExercise.this, SideLegKickLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 5) {
                            Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 6) {
                            Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 7) {
                            Intent dayIntent = new Intent(LEGExercise.this, HamstringCurls.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 8) {
                            Intent dayIntent = new Intent(LEGExercise.this, QuadLifts.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 9) {
                            Intent dayIntent = new Intent(LEGExercise.this, StaticLungeLeft.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                        if (ad_code == 10) {
                            Intent dayIntent = new Intent(LEGExercise.this, StaticLungeRight.class);
                            dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(dayIntent);
                        }
                    }
                });

                // The first load happens only after the listener is attached, so both the close
                // and the failure callbacks reach it.
                requestNewInterstitial();

                // The banner follows the same consent rule as the interstitial and is added to the
                // layout before loading, so it shows in place once an ad arrives.
                if (ads_const == 0) {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    // Plain request with no test device and no extras, used while ads_const is 0.
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                } else {
                    AdView adView = new AdView(this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    // Same banner setup as above, except that the request carries the
                    // non-personalized extras bundle.
                    AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle()).build();
                    adView.loadAd(adRequest);
                }


            } catch (Exception e) {
            }
        }

        // Locate the Toolbar in leg_exercise.xml
        toolbar = findViewById(R.id.toolbarLeg);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and these calls configure the up arrow and hide the title.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before the check so that, if the interstitial is shown, onAdClosed finishes
                // this activity after it is dismissed. Without a loaded ad the activity finishes
                // at once.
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

        // Each row in the list stores an exercise title and image
        String[] title = new String[]{
                "Side leg lift right ",
                "Side leg lift left",
                "Side leg kick right",
                "Side leg kick left",
                "Inner thigh raise left",
                "Inner thigh raise right",
                "Hamstring curls",
                "Quad lifts",
                "Static lunge left", "Static lunge right ",


        };

        // One drawable id per row, in the same order as the titles. All rows use the same image,
        // and the array must hold at least as many entries as the loop below reads.
        int[] image = new int[]{
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list,
                R.drawable.leg_list
        };
        // Each map is one row, keyed by the names that the from array passes to SimpleAdapter.
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();

        // The bound 10 matches both arrays; a larger value would throw
        // ArrayIndexOutOfBoundsException. Row i built here becomes list position i in the click
        // handler below.
        for (int i = 0; i < 10; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("listview_title", title[i]);
            // Stored as a string because SimpleAdapter binds string values. For an ImageView it
            // parses a numeric string as a drawable resource id.
            hm.put("listview_image", Integer.toString(image[i]));
            aList.add(hm);
        }
        // Keys used in Hashmap
        String[] from = {"listview_image", "listview_title", "listview_image1"};
        // Ids of views in listview_activity
        int[] to = {R.id.listview_image, R.id.listview_item_title, R.id.listview_image1};
        // Instantiating an adapter to store each items
        // R.layout.listview_activity defines the layout of each item
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_activity, from, to);

        // Getting a reference to the listview of leg_exercise.xml layout file
        ListView listView = findViewById(R.id.listLEG);
        // Setting the adapter to the listView
        listView.setAdapter(adapter);
        // Launching new Activity on selecting single List Item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The ids come from the shared listview_activity row layout; only position is used to
            // choose the screen.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                boolean adReady = mInterstitialAd1.isLoaded();
                // Row position p sets ad_code to p + 1 and goes to the same screen that onAdClosed
                // starts for that code; for example, position 0 gives code 1 and SideLegLiftRight.
                // If no interstitial is loaded the screen starts now; otherwise the ad is shown
                // and navigation waits for its listener.
                if (position == 0) {
                    ad_code = 1;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftRight.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }

                }
                if (position == 1) {
                    ad_code = 2;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, SideLegLiftLeft.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 2) {
                    ad_code = 3;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, SideLegKickRight.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 3) {
                    ad_code = 4;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, SideLegKickLeft.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }

                // Positions 4 and 5 put the left inner thigh raise before the right one, matching
                // the order of the titles array. The side lifts and kicks above list right before
                // left.
                if (position == 4) {
                    ad_code = 5;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseLeft.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 5) {
                    ad_code = 6;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, InnerThighRaiseRight.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 6) {
                    ad_code = 7;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, HamstringCurls.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 7) {
                    ad_code = 8;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, QuadLifts.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                if (position == 8) {
                    ad_code = 9;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, StaticLungeLeft.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
                    }
                }
                // Last row; any position above 9 matches no branch and the tap does nothing.
                if (position == 9) {
                    ad_code = 10;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {

                        Intent dayIntent = new Intent(LEGExercise.this, StaticLungeRight.class);
                        dayIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(dayIntent);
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to stop further menu dispatch; ids not listed here fall
        // through to the superclass.
        switch (item.getItemId()) {
            case R.id.share_app:
                // Sharing only runs when isOnline reports a network. Offline, a short toast
                // centered on the screen is shown instead and the chooser never opens.
                if (isOnline()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text names the running package through getPackageName, so the
                    // store link always points at whichever build is installed.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. " + "http://play.google.com/store/apps/details?id=" + getPackageName());
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The plain-text type together with createChooser lets the user choose any app
                    // that accepts ACTION_SEND text.
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.rate_us:
                // Rating uses the same connectivity check and offline toast as sharing.
                if (isOnline()) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK opens the store page in its own task instead of on top of this
                    // activity.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;

            case R.id.contact:
                // The message/rfc822 type limits the chooser to mail-capable apps; subject and
                // body start empty.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                // If no app can handle the chooser, ActivityNotFoundException is caught and
                // nothing else happens, so the user stays on this screen with no message.
                try {

                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }
                return true;

            case R.id.txt_privacy:
                // CLEAR_TOP reuses an existing privacy screen in the task instead of stacking
                // another copy.
                Intent priIntent = new Intent(LEGExercise.this, Privacy_Policy_activity.class);
                priIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(priIntent);
                return true;

            case R.id.change_consent:
                // The consent screen is started without extra flags; this activity stays below it
                // on the back stack.
                Intent act = new Intent(LEGExercise.this, ChangeConsent_Activity.class);
                startActivity(act);
                return true;


        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Returns true when the active network is connected or still connecting. Callers use it only
     * to gate actions that need a network.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first. A network that is still connecting counts as online.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;


    }

    /**
     * Sets ad_code to 11 before the interstitial check, the same exit path as the toolbar's up
     * button. A shown ad leads to finish in onAdClosed, and without a loaded ad finish is called
     * directly.
     */
    public void onBackPressed() {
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
