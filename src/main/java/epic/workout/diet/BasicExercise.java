/*
 * Shows a list of ten basic exercises and opens the matching exercise screen when a row is tapped,
 * putting an interstitial ad in front of the move whenever one has finished loading. onCreate
 * reads an ad preference, loads a banner and an interstitial, then wires the toolbar and the list.
 * Each tap handler stores its destination in ad_code before showing the ad, and the ad listener
 * reads ad_code once the ad closes or fails to load, so that field is the shared state joining a
 * tap to the later navigation. Back and the toolbar navigation icon use code 11 to leave this
 * screen the same way, and the options menu handles privacy, consent, rating, sharing and contact.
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

import epic.workout.diet.basic.BasicCrunch;
import epic.workout.diet.basic.BenchDip;
import epic.workout.diet.basic.BicycleCrunch;
import epic.workout.diet.basic.HighKnees;
import epic.workout.diet.basic.JumpingJacks;
import epic.workout.diet.basic.LegUpCrunch;
import epic.workout.diet.basic.Lunge;
import epic.workout.diet.basic.PlankWithLegLift;
import epic.workout.diet.basic.PushUp;
import epic.workout.diet.basic.Squat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasicExercise extends AppCompatActivity {
    /**
     * Set to this activity in onCreate and used later to read the package name when building store
     * and share text.
     */
    Context context;
    /**
     * Value read once from the "pref_ads" preferences in onCreate, defaulting to 0. With 0 ad
     * requests are built without extras; with any other value they carry the bundle from
     * getNonPersonalizedAdsBundle. Later changes to the stored value take effect only when
     * onCreate runs again.
     */
    int ads_const;
    /**
     * Container looked up by the adView id; the banner AdView is created in code and added to it.
     */
    RelativeLayout layout;
    SharedPreferences spref;
    /**
     * Pending destination for the interstitial listener: 1 to 10 are the list rows at positions 0
     * to 9 (position plus one, so position 3 gives 4 and opens Squat), and 11 means finish this
     * activity. It stays 0 until the first tap, so a callback before any tap matches no branch and
     * does nothing.
     */
    int ad_code;
    Toolbar toolbar;
    /**
     * Created in onCreate before any listener that reads it. When Epic_const.isActive_adMob is
     * false it gets no ad unit, listener or request, so isLoaded() stays false and every tap
     * navigates directly.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Loads the next interstitial, adding the extras bundle to the request only when ads_const is
     * nonzero. It runs once during setup and again after each ad closes, so the following tap can
     * show a fresh ad.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Builds a fresh Bundle holding the key "npa" set to "1"; it is passed to AdMobAdapter as
     * network extras for both the interstitial and the banner whenever ads_const is nonzero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    ListView listView;
    /**
     * Does all setup in order: preferences, ads, toolbar, then the list and its click handler. The
     * ad listener must exist before any tap can show an ad, because the deferred navigation only
     * runs through that listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_exercise);
        context = this;
        // Opened in private mode, and read only for "ads_const"; this class never writes to it.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        mInterstitialAd1 = new InterstitialAd(this);
        // All ad setup sits behind this flag. Any exception inside is caught and dropped, so a
        // failure partway leaves ads incomplete while the toolbar and list below are still set up.
        if (Epic_const.isActive_adMob) {
            try {
                // Carries out the navigation the tapped row asked for. Each tap shows the ad
                // instead of starting an activity, so without this listener a tap with a loaded ad
                // would show the ad and then go nowhere.
                AdListener adListener = new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Reloaded before navigating so a new ad can be ready when the user comes
                        // back to this list.
                        requestNewInterstitial();

                        // Exactly one of these independent checks can match, since ad_code holds a
                        // single value. Each opens its screen with FLAG_ACTIVITY_CLEAR_TOP, which
                        // brings back an existing instance of that activity from the back stack,
                        // closing the ones above it, rather than stacking another copy.
                        if (ad_code ==1) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BasicCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==2) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    PushUp.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==3) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    LegUpCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==4) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    Squat.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==5) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    HighKnees.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==6) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    Lunge.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==7) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BenchDip.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==8) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BicycleCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==9) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    PlankWithLegLift.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==10) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    JumpingJacks.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        // Code 11 is set by back and by the toolbar navigation icon, so closing
                        // the ad after either of those ends this activity.
                        if (ad_code ==11) {
                            BasicExercise.this.finish();
                        }
                        // The stored action is done: a later failed load opens nothing.
                        ad_code = 0;
                    }

                    // Covers load failures, including the one requested during onCreate; at that
                    // point ad_code is still 0 and no branch runs. It goes through codes 1 to 10
                    // in the same way as onAdClosed, and it has no branch for 11.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                        super.onAdFailedToLoad(errorCode);
                        if (ad_code ==1) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BasicCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==2) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    PushUp.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==3) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    LegUpCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==4) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    Squat.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==5) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    HighKnees.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==6) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    Lunge.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==7) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BenchDip.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==8) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    BicycleCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==9) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    PlankWithLegLift.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code ==10) {
                            Intent intent = new Intent(
                                    BasicExercise.this,
                                    JumpingJacks.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                };
                // Unit id and listener are set before the first request so that a failure from
                // that first load already reaches the listener.
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(adListener);
                requestNewInterstitial();

                // Both branches add a smart-sized banner to the layout; they differ only in
                // whether the request carries the extras bundle, decided by ads_const as for the
                // interstitial.
                if (ads_const == 0) {
                    AdView adView = new AdView(BasicExercise.this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    adView.loadAd(adRequest);
                }
                else {
                    AdView adView = new AdView(BasicExercise.this);
                    adView.setAdSize(AdSize.SMART_BANNER);
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(adView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    adView.loadAd(adRequest);
                }
            } catch (Exception e) {
            }
        }
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null.
        toolbar = findViewById(R.id.toolbarBasic);
        setSupportActionBar(toolbar);

        // Shows the navigation icon but hides the title; its taps go to the listener set just
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records code 11 before showing the ad so that closing the ad finishes the
                // activity. When no ad is loaded the activity finishes at once.
                ad_code = 11 ;
                if (mInterstitialAd1 == null) {
                    BasicExercise.this.finish();
                }
                else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    BasicExercise.this.finish();
                }
            }
        });

        // Titles line up by index with the images and with the switch in the click handler: index
        // 0 is Basic crunch and ad_code 1, up to index 9 for Jumping Jacks and ad_code 10.
        // Reordering this array means reordering both handler chains as well.
        String[] listview_title = new String[]{"Basic crunch", "Push-up", "Leg-up Crunch", "Squat", "High Knees", "Lunge", "Bench Dip", "Bicycle Crunch", "Plank With Leg Lift", "Jumping Jacks"};
        // Every row uses the same drawable; the array keeps the one-image-per-title shape the loop
        // below expects.
        int[] listview_image = new int[]{R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list, R.drawable.basic_list};
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        // The bound of 10 must equal the length of both arrays, or the loop throws
        // ArrayIndexOutOfBoundsException or drops rows.
        for (int i = 0; i < 10; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("listview_title", listview_title[i]);
            // Stored as text because SimpleAdapter takes string values; when the target view is an
            // ImageView, it parses a numeric string as a drawable resource id.
            hm.put("listview_image", Integer.toString(listview_image[i]));
            aList.add(hm);
        }
        // Keys in from map by position to view ids in to: listview_image to listview_image,
        // listview_title to listview_item_title, listview_image1 to listview_image1. The maps
        // built above fill only the first two keys.
        String[] from = {"listview_image", "listview_title", "listview_image1"};
        int[] to = {R.id.listview_image, R.id.listview_item_title, R.id.listview_image1};
        // Each row inflates listview_activity and binds one map from aList.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_activity, from, to);
        listView = findViewById(R.id.listBasic);
        listView.setAdapter(simpleAdapter);

        // Each row runs the same pattern: store position plus one in ad_code, then show the
        // interstitial if one is loaded, otherwise open the screen directly. Both paths lead to
        // the same activity, because onAdClosed reads the stored code.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int itemPosition, long itemId) {
                boolean adReady = mInterstitialAd1.isLoaded();
                // Row 0: code 1, BasicCrunch. The null branch and the not-loaded branch build the
                // same intent.
                if (itemPosition == 0) {
                    ad_code = 1;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, BasicCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, BasicCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 1: code 2, PushUp.
                if (itemPosition == 1) {
                    ad_code = 2;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, PushUp.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, PushUp.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 2: code 3, LegUpCrunch.
                if (itemPosition == 2) {
                    ad_code = 3;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, LegUpCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, LegUpCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 3: code 4, Squat.
                if (itemPosition == 3) {
                    ad_code = 4;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, Squat.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, Squat.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }  if (itemPosition == 4) {
                    // Row 4: code 5, HighKnees.
                    ad_code = 5;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, HighKnees.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, HighKnees.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 5: code 6, Lunge.
                if (itemPosition == 5) {
                    ad_code = 6;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, Lunge.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, Lunge.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 6: code 7, BenchDip.
                if (itemPosition == 6) {
                    ad_code = 7;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, BenchDip.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, BenchDip.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 7: code 8, BicycleCrunch.
                if (itemPosition == 7) {
                    ad_code = 8;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, BicycleCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, BicycleCrunch.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 8: code 9, PlankWithLegLift.
                if (itemPosition == 8) {
                    ad_code = 9;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, PlankWithLegLift.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, PlankWithLegLift.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // Row 9: code 10, JumpingJacks.
                if (itemPosition == 9) {
                    ad_code = 10;
                    if (mInterstitialAd1 == null) {
                        Intent myIntent = new Intent(BasicExercise.this, JumpingJacks.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                    else if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent myIntent = new Intent(BasicExercise.this, JumpingJacks.class);
                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
                // A screen opened directly is done: a load that fails later must not open it again.
                if (!adReady) {
                    ad_code = 0;
                }
            }
        });
    }
    /**
     * Fills the toolbar menu from menu_main; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    /**
     * Returns true for each item handled here, and passes unknown ids to the superclass so default
     * actions keep working.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.txt_privacy:
                Intent intent = new Intent(BasicExercise.this, Privacy_Policy_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
            // Opened without CLEAR_TOP, so each selection stacks a new ChangeConsent_Activity on
            // top of this one.
            case R.id.change_consent:
                Intent adchoice_intent = new Intent(BasicExercise.this, ChangeConsent_Activity.class);
                startActivity(adchoice_intent);
                return true;
            // Checks connectivity first and shows a centered toast when offline, so the store page
            // is never opened without a network.
            case R.id.rate_us:
                if (isOnline()) {
                    // The page address is built from this app's package name. NEW_TASK lets the
                    // store or browser open in its own task.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            // Shares plain text through a system chooser, and shows the same offline toast when
            // there is no connection.
            case R.id.share_app:
                if (isOnline()) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id=" + context.getPackageName());
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                return true;
            // Sends a message/rfc822 intent with one fixed recipient and an empty subject and
            // body, through a chooser.
            case R.id.contact:
                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("message/rfc822");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mailbox.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT,"");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                // An ActivityNotFoundException from the start is caught and dropped, so the tap
                // ends quietly and nothing else happens.
                try
                {
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                }
                catch (ActivityNotFoundException ex)
                {
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Returns true only when an active network exists and is connected or connecting.
     */
    public boolean isOnline()
    {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which the check below
        // handles before it calls isConnectedOrConnecting.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
    /**
     * Uses code 11 so that if an interstitial is shown, closing it finishes this activity through
     * onAdClosed; with no loaded ad it finishes at once.
     */
    @Override
    public void onBackPressed() {
        ad_code = 11 ;
        if (mInterstitialAd1 == null) {
            BasicExercise.this.finish();
        }
        else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            BasicExercise.this.finish();
        }
    }
}
