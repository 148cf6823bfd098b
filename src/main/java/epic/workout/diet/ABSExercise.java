/*
 * Shows a list of ten abdominal exercises and opens the chosen exercise screen, putting an
 * interstitial ad in front of each move when one has loaded. ads_const, read from the "pref_ads"
 * preferences, decides whether every banner and interstitial request carries the non-personalized
 * extras bundle. A list click, the toolbar up arrow or the back key first stores a target in
 * ad_code, then either shows the loaded interstitial or acts at once; the ad listener's onAdClosed
 * later reads ad_code to finish the move and starts loading the next interstitial. The options
 * menu offers sharing, a contact mail, rating, consent change and the privacy policy, with
 * isOnline gating the two that open store links.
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

import epic.workout.diet.abs.CrossOverCrunch;
import epic.workout.diet.abs.HalfCurlCrunch;
import epic.workout.diet.abs.LeftObliqueCrunch;
import epic.workout.diet.abs.LongArmCrunch;
import epic.workout.diet.abs.Plank;
import epic.workout.diet.abs.ReverseCrunch;
import epic.workout.diet.abs.RightObliqueCrunch;
import epic.workout.diet.abs.VerticalLegCrunch;
import epic.workout.diet.basic.BasicCrunch;
import epic.workout.diet.basic.BicycleCrunch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ABSExercise extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the menu handlers read the package name through it to
     * build the store link.
     */
    Context context;
    SharedPreferences spref;
    /**
     * Consent flag read once in onCreate: 0 means plain ad requests, any other value makes every
     * request add the npa extras bundle.
     */
    int ads_const;

    /**
     * Container with the id adView that receives the banner built in onCreate; nothing else is
     * added to it here.
     */
    RelativeLayout layout;
    ListView listView;
    Toolbar toolbar;
    /**
     * Created in onCreate even when ads are off; then no ad unit is set and no load is made, so it
     * never reports loaded and every handler moves on directly instead of showing an ad.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Pending destination shared between the click handlers and the ad listener: 1 to 10 are list
     * positions 0 to 9 plus one, 11 means close this screen, and it stays 0 until the first click.
     */
    int ad_code;

    /**
     * Starts loading the next interstitial; it runs once in onCreate and again each time an ad
     * closes, because an interstitial that has been shown is not shown again.
     */
    private void requestNewInterstitial() {

        // Both branches mark the same test device; only the else branch adds the non-personalized
        // bundle, so the request follows the stored consent value.
        if(ads_const==0)
        {
            final AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }
        else
        {
            final AdRequest adRequest1 = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();
            mInterstitialAd1.loadAd(adRequest1);
        }
    }

    /**
     * Returns a fresh AdMob network extras bundle with "npa" set to "1", the flag the AdMob
     * adapter reads as a request for non-personalized ads; both the banner and the interstitial
     * requests use it.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abs_exercise);
        context = this;
        // A missing "ads_const" key reads as 0, so plain requests are the default until another
        // value is stored under that key.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        layout = findViewById(R.id.adView);
        // Built before the isActive_adMob check so the click, up and back handlers below always
        // find an object to query.
        mInterstitialAd1 = new InterstitialAd(this);
        // When Epic_const.isActive_adMob is false, no ad unit, listener, interstitial load or
        // banner is set up, and all navigation goes straight to its target.
        if(Epic_const.isActive_adMob==true)
        {
            try
            {
                // The ad unit has to be set before requestNewInterstitial calls loadAd below.
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                // Listener that completes the move show() put off; it reads ad_code at the moment
                // the ad finishes, so the last click before the ad decides the destination.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloading first lets the next click find an ad ready. Example: a tap on
                        // "Reverse Crunch" at position 4 sets ad_code to 5 and shows the ad;
                        // closing it lands here and starts ReverseCrunch.
                        requestNewInterstitial();
                        if (ad_code == 1) {
                            Intent intent = new Intent(ABSExercise.this, BasicCrunch.class);
                            // FLAG_ACTIVITY_CLEAR_TOP reuses the target if it is already in the
                            // back stack and clears the activities above it, rather than stacking
                            // a second copy.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 2) {
                            Intent intent = new Intent(ABSExercise.this, RightObliqueCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 3) {
                            Intent intent = new Intent(ABSExercise.this, LeftObliqueCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 4) {
                            Intent intent = new Intent(ABSExercise.this, BicycleCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 5) {
                            Intent intent = new Intent(ABSExercise.this, ReverseCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 6) {
                            Intent intent = new Intent(ABSExercise.this, LongArmCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 7) {
                            Intent intent = new Intent(ABSExercise.this, CrossOverCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 8) {
                            Intent intent = new Intent(ABSExercise.this, HalfCurlCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 9) {
                            Intent intent = new Intent(ABSExercise.this, VerticalLegCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 10)
                        {
                            Intent intent = new Intent(ABSExercise.this, Plank.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        // Code 11 comes from the up arrow or the back key; closing the ad then
                        // finishes this list screen.
                        if (ad_code == 11)
                        {
                            finish();
                        }
                        // The stored action is done: a later failed load opens nothing.
                        ad_code = 0;
                    }

                    // Runs when a load started by requestNewInterstitial fails and starts the
                    // exercise matching the current ad_code; with ad_code 0, before any click or
                    // once the clicked exercise has opened, or 11, nothing is started, and no new
                    // load is requested here.
                    @Override
                    public void onAdFailedToLoad(int i) {
                        super.onAdFailedToLoad(i);
                        if (ad_code == 1) {
                            Intent intent = new Intent(ABSExercise.this, BasicCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 2) {
                            Intent intent = new Intent(ABSExercise.this, RightObliqueCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 3) {
                            Intent intent = new Intent(ABSExercise.this, LeftObliqueCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 4) {
                            Intent intent = new Intent(ABSExercise.this, BicycleCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 5) {
                            Intent intent = new Intent(ABSExercise.this, ReverseCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 6) {
                            Intent intent = new Intent(ABSExercise.this, LongArmCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 7) {
                            Intent intent = new Intent(ABSExercise.this, CrossOverCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 8) {
                            Intent intent = new Intent(ABSExercise.this, HalfCurlCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                        }
                        if (ad_code == 9) {
                            Intent intent = new Intent(ABSExercise.this, VerticalLegCrunch.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                        if (ad_code == 10)
                        {
                            Intent intent = new Intent(ABSExercise.this, Plank.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                });

                // First load, made after the listener is attached so that a failed load reaches
                // onAdFailedToLoad.
                requestNewInterstitial();

                // The banner uses SMART_BANNER, which sizes itself to the screen width; it is
                // added to the layout before loading and follows the same consent rule as the
                // interstitial.
                if (ads_const == 0) {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    layout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }
            }catch (Exception i){}
        }
        // The toolbar stands in for the action bar; the up arrow is shown and the title hidden,
        // since the layout supplies the screen heading.
        toolbar = findViewById(R.id.toolbarAbs);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow follows the same path as the back key: ad_code 11, then show a loaded ad or
        // finish at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                ad_code = 11;
                if (mInterstitialAd1 == null)
                {
                    finish();
                }

                else if (mInterstitialAd1.isLoaded())
                {
                        mInterstitialAd1.show();
                }
                else
                {
                    finish();
                }
            }
        });


        // Row titles in list order; index i is clicked as position i and becomes ad_code i plus
        // one, so a change in order must also be made in the click handler and the ad listener.
        String[] listview_title = new String[] {			//title

                "Basic Crunch ",
                "Right Oblique Crunch",
                "Left Oblique Crunch",
                "Bicycle Crunch ",
                "Reverse Crunch ",
                "Long Arm Crunch ",
                "Crossover Crunch ",
                "Half Curl ",
                "Vertical Leg crunch ",
                "Plank ",
        };

        // Every row uses the same thumbnail; the drawable ids go into the maps as strings because
        // SimpleAdapter parses a string bound to an ImageView as a resource id.
        int[] listview_imageview = new int[] { 				//thumb

                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
                R.drawable.abs_list,
        };

        List<HashMap<String, String>> aList = new ArrayList<>();

        // The count of 10 is fixed, so both arrays must hold at least ten entries or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++)
        {
            // One map per row, keyed by the names the from array uses below.
            HashMap<String, String> hm = new HashMap<>();
            hm.put("listview_title", listview_title[i]);
            hm.put("listview_image", Integer.toString(listview_imageview[i]) );
            aList.add(hm);
        }

        // from and to are paired by index: the image key binds to listview_image, the title key to
        // listview_item_title, and listview_image1 to the view of the same name.
        String[] from = new String[] { "listview_image","listview_title","listview_image1" };
        int[] to = new int[] { R.id.listview_image,R.id.listview_item_title,R.id.listview_image1 };

        // Each row is inflated from listview_activity and filled from the map at the same index in
        // aList.
        SimpleAdapter simpleAdapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_activity, from, to);
        ListView androidListView = findViewById(R.id.listABS);
        androidListView.setAdapter(simpleAdapter);

        // Each position stores position plus one in ad_code before deciding, then shows a loaded
        // ad or starts the exercise directly. Example: position 9 sets ad_code to 10 and, with no
        // ad ready, opens Plank at once.
        androidListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                boolean adReady = mInterstitialAd1.isLoaded();

                // The checks are separate ifs, but a click has a single position, so at most one
                // block runs.
                if(position == 0)
                {
                    ad_code =1;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, BasicCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, BasicCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 1)
                {
                    ad_code =2;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, RightObliqueCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, RightObliqueCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 2)
                {
                    ad_code =3;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, LeftObliqueCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, LeftObliqueCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 3)
                {
                   ad_code = 4;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, BicycleCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, BicycleCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 4)
                {
                    ad_code = 5;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, ReverseCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, ReverseCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 5)
                {
                    ad_code = 6;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, LongArmCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, LongArmCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 6)
                {
                    ad_code = 7;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, CrossOverCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, CrossOverCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 7)
                {
                   ad_code = 8;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, HalfCurlCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, HalfCurlCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 8)
                {
                    ad_code = 9;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, VerticalLegCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, VerticalLegCrunch.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                if(position == 9)
                {
                    ad_code = 10;
                    if (mInterstitialAd1 == null)
                    {
                        Intent intent = new Intent(ABSExercise.this, Plank.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else if (mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {
                        Intent intent = new Intent(ABSExercise.this, Plank.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
                // A screen opened directly is done: a load that fails later must not open it again.
                if (!adReady) {
                    ad_code = 0;
                }
            }});
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // menu_main supplies the share, contact, rate, consent and privacy entries handled below;
        // returning true lets the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each handled entry returns true to consume the selection; any other id goes to the
        // default handling.
        switch (item.getItemId()) {

            case R.id.share_app:

                // Sharing is offered only with a network; otherwise a short toast is shown in the
                // middle of the screen.
                if (isOnline())
                {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The shared text ends with the store page for this app, built from the
                    // package name at run time.
                    String shareBody = "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id=" + context.getPackageName() + "";
                    share.putExtra(Intent.EXTRA_TEXT, shareBody);
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The chooser lets the user pick the app that sends the text.
                    startActivity(Intent.createChooser(share, "Share with Friends"));
                }
                else
                {
                    Toast toast= Toast. makeText(getApplicationContext(), "No Internet Connection..", Toast. LENGTH_SHORT);
                    toast. setGravity( Gravity. CENTER , 0,0);
                    toast. show();
                }

                return true;

            case R.id.contact:

                // The message/rfc822 type limits the chooser to mail apps; subject and body are
                // left empty for the user to fill in.
                Intent email = new Intent(Intent.ACTION_SEND);

                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@fitness-app.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");

                // If no app can take the mail, the ActivityNotFoundException is caught and the
                // screen stays as it was.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {}
                return true;

            case R.id.rate_us:
                if (isOnline())
                {
                    // Opens this app's store page through ACTION_VIEW; FLAG_ACTIVITY_NEW_TASK
                    // starts the viewer in its own task.
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(rateIntent);
                }
                else
                {
                    Toast toast= Toast. makeText(getApplicationContext(), "No Internet Connection..", Toast. LENGTH_SHORT);
                    toast. setGravity( Gravity. CENTER , 0,0);
                    toast. show();
                }

                return true;

            case R.id.change_consent:
                // The consent screen opens without flags, so it stacks on top of this list.
                startActivity(new Intent(this, ChangeConsent_Activity.class));
                return true;

            case R.id.txt_privacy:

                // The privacy policy screen is started with FLAG_ACTIVITY_CLEAR_TOP, so an
                // existing copy in the back stack is reused.
                Intent txt_privacy=new Intent(this,Privacy_Policy_activity.class);

                txt_privacy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(txt_privacy);

                return true;

            default:
                // Ids not listed here go to the default handling of AppCompatActivity.
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Returns true when an active network exists and is connected or connecting; with no active
     * network the NetworkInfo is null and the result is false.
     */
    public boolean isOnline()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Back follows the same path as the up arrow: ad_code 11, then show a loaded ad or finish.
     */
    @Override
    public void onBackPressed() {
        ad_code = 11;
        if (mInterstitialAd1 == null)
        {
            finish();
        }
        else if (mInterstitialAd1.isLoaded())
        {
            mInterstitialAd1.show();
        }
        else
        {
            finish();
        }
    }
}
