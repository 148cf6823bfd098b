/*
 * Shows a fixed list of fifty full-body exercises and opens the matching exercise screen when a
 * row is tapped, putting an interstitial ad in between when one has already loaded. A tap stores
 * its target in the shared ad_code field, then either shows the loaded ad or starts the screen at
 * once. If the ad is shown, its close callback reads ad_code to decide where to go. A banner and
 * the interstitial are both requested in onCreate, personalized or not depending on a stored
 * preference. Back and the toolbar's up arrow set ad_code to 51, which makes the close callback
 * finish the activity. The options menu shares the app, opens its store listing, offers an email
 * chooser, and opens the privacy and consent screens.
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

import epic.workout.diet.arm.HighSidePlankLeft;
import epic.workout.diet.arm.HighSidePlankRight;
import epic.workout.diet.butt.FrontLunges;
import epic.workout.diet.full.BentKneeCurlUp;
import epic.workout.diet.full.C_SitRotation;
import epic.workout.diet.full.Chair;
import epic.workout.diet.full.ChestFly;
import epic.workout.diet.full.ChestPress;
import epic.workout.diet.full.DeepSquats;
import epic.workout.diet.full.DiagonalCrunch;
import epic.workout.diet.full.FireHydrantLeft;
import epic.workout.diet.full.FireHydrantRight;
import epic.workout.diet.full.FloorToCeilingJumps;
import epic.workout.diet.full.FlutterKicks;
import epic.workout.diet.full.ForwardLegExtension;
import epic.workout.diet.full.FrontKicks;
import epic.workout.diet.full.FullPushUps;
import epic.workout.diet.full.GluteDrop;
import epic.workout.diet.full.HalfCurlBack;
import epic.workout.diet.full.HammerCurls;
import epic.workout.diet.full.HeelTaps;
import epic.workout.diet.full.HiLoPlank;
import epic.workout.diet.full.InOutTeaser;
import epic.workout.diet.full.JumpSquat;
import epic.workout.diet.full.JumpingLunges;
import epic.workout.diet.full.KneelingLegLiftLeft;
import epic.workout.diet.full.KneelingLegLiftRight;
import epic.workout.diet.full.LateralRaises;
import epic.workout.diet.full.LeftSidePlank;
import epic.workout.diet.full.MountainClimbers;
import epic.workout.diet.full.OneArmPushUpLeft;
import epic.workout.diet.full.OneArmPushUpRight;
import epic.workout.diet.full.OneLegBridgeLeft;
import epic.workout.diet.full.OneLegBridgeRight;
import epic.workout.diet.full.PlankJacks;
import epic.workout.diet.full.PlankWithHeelLifts;
import epic.workout.diet.full.PlieSquat;
import epic.workout.diet.full.ReversePlankDips;
import epic.workout.diet.full.RightSidePlank;
import epic.workout.diet.full.SingleLegDeadliftLeft;
import epic.workout.diet.full.SingleLegDeadliftRight;
import epic.workout.diet.full.SkullCrushers;
import epic.workout.diet.full.SpeedSkaters;
import epic.workout.diet.full.SquatJacks;
import epic.workout.diet.full.SquatKneeUps;
import epic.workout.diet.full.StepUps_GluteLift;
import epic.workout.diet.full.StraightLegCurlUp;
import epic.workout.diet.full.StraightLegReach;
import epic.workout.diet.full.TricepExtensionLeft;
import epic.workout.diet.full.TricepExtensionRight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One activity holds all the state and handlers. A new exercise has to be added in six places kept
 * in step: the title array, the image array, the loop bound, one click branch, and one branch in
 * each of the two ad callbacks.
 */
public class FullExercise extends AppCompatActivity  {

    /**
     * Bound in onCreate to R.id.toolbarFull and installed as the support action bar, so the
     * options menu and the up arrow appear on it.
     */
    Toolbar toolbar;
    /**
     * Set to this activity in onCreate. The share and rate menu items read the package name
     * through it to build the store listing address.
     */
    Context context;
    /**
     * The single interstitial reused for every tap. It is constructed on every launch, but it only
     * gets an ad unit, a listener and a load request when Epic_const.isActive_adMob is true.
     * Otherwise isLoaded() keeps returning false and every tap navigates straight to its screen.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Container found by R.id.adView. The banner AdView is created in code and added here, rather
     * than declared in the layout.
     */
    RelativeLayout layout;
    /**
     * Read once in onCreate from the "pref_ads" preferences, with 0 when the key is missing. A
     * value of 0 sends plain ad requests, and any other value adds the non-personalized extras to
     * both the banner and the interstitial requests.
     */
    int ads_const;
    // Screen to open once the interstitial is closed (1-50), or 51 to finish this activity
    int ad_code;
    /**
     * Handle to the "pref_ads" store. Only ads_const is read from it here, and only in onCreate,
     * so a new value takes effect only on the next onCreate.
     */
    SharedPreferences spref;


    /**
     * Starts an asynchronous load into mInterstitialAd1, choosing the request shape from
     * ads_const. It runs once from onCreate and again from onAdClosed, because a shown
     * interstitial must be loaded again before isLoaded() turns true and the next tap can show an
     * ad.
     */
    private void requestNewInterstitial() {

        // Zero takes the plain request. Any nonzero value, including negative ones, takes the
        // branch with non-personalized extras.
        if(ads_const==0)
        {
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").build();
            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {
            // Same request as above, plus the AdMob network extras bundle that asks the ad network
            // for non-personalized ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }

    }

    /**
     * Builds a new Bundle on every call with "npa" set to "1", the AdMob flag for non-personalized
     * ads. Both the interstitial requests and the banner request pass it as AdMobAdapter extras
     * when ads_const is nonzero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    /**
     * Order matters in onCreate. The content view must be set before any findViewById. ads_const
     * must be read before requestNewInterstitial, since the request shape depends on it. The
     * listener must be attached before the first load so that its failure callback can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_exercise);
        // Kept so the menu handler can call getPackageName through a field instead of this.
        context = this;

        // The preference file is readable only by this app.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const=spref.getInt("ads_const",0);
        // Found before the ad block so the banner can be added to it. The lookup still runs when
        // ads are off, and the layout then stays empty.
        layout=findViewById(R.id.adView);
         // Created outside the isActive_adMob check, so the field is never null once onCreate has
         // run. Without an ad unit it simply never loads.
         mInterstitialAd1 = new InterstitialAd(FullExercise.this);
        // Global switch for all ads on this screen. When it is false the interstitial is never
        // loaded and no banner is added, but the toolbar and the list below are still built.
        if(Epic_const.isActive_adMob) {
            // Any exception thrown while configuring or requesting ads lands in the empty catch
            // below. Execution then continues with the toolbar and list setup, so the screen still
            // works without ads.
            try {
                // The unit id comes from Epic_const. It must be set before loadAd is called,
                // because the SDK will not load an interstitial without one.
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);

                // Listener shared by all fifty rows and by the back path. It never learns which
                // row was tapped directly and relies only on the ad_code value written just before
                // show().
                mInterstitialAd1.setAdListener(new AdListener() {
                    // Called when the user dismisses a shown interstitial. It first requests the
                    // next ad, then opens the screen chosen by ad_code. Example: a tap on position
                    // 2 stores 3, so after the ad closes GluteDrop is started.
                    @Override
                    public void onAdClosed() {

                        // Reloads first, so the next tap has a fresh ad once this load completes.
                        // The load is asynchronous and does not delay the navigation below.
                        requestNewInterstitial();
                        // The checks are independent ifs rather than else-ifs. Only one can match,
                        // because ad_code holds a single value from 0 to 51.
                        if (ad_code == 1) {
                            Intent ad = new Intent(FullExercise.this, DiagonalCrunch.class);
                            // FLAG_ACTIVITY_CLEAR_TOP: if a DiagonalCrunch instance is already in
                            // this task, the activities above it are removed and that instance is
                            // reused instead of stacking a duplicate.
                            ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad);

                        }
                        // Code 2 comes from list position 1.
                        if (ad_code == 2) {
                            Intent ad = new Intent(FullExercise.this, StraightLegCurlUp.class);
                            ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad);

                        }
                        if (ad_code == 3) {
                            Intent ad1 = new Intent(FullExercise.this, GluteDrop.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 4) {
                            Intent ad1 = new Intent(FullExercise.this, MountainClimbers.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        // FrontLunges is imported from the butt package, not from full, so edits
                        // to this entry's screen live in that package.
                        if (ad_code == 5) {
                            Intent ad1 = new Intent(FullExercise.this, FrontLunges.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        // Codes 6 and 7 are the right and left variants of the same move, in the
                        // same order as titles 6 and 7 in the list.
                        if (ad_code == 6) {
                            Intent ad1 = new Intent(FullExercise.this, KneelingLegLiftRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 7) {
                            Intent ad1 = new Intent(FullExercise.this, KneelingLegLiftLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 8) {
                            Intent ad1 = new Intent(FullExercise.this, PlieSquat.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 9) {
                            Intent ad1 = new Intent(FullExercise.this, HalfCurlBack.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 10) {
                            Intent ad1 = new Intent(FullExercise.this, PlankWithHeelLifts.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 11) {
                            Intent ad1 = new Intent(FullExercise.this, BentKneeCurlUp.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 12) {
                            Intent ad1 = new Intent(FullExercise.this, OneLegBridgeRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 13) {
                            Intent ad1 = new Intent(FullExercise.this, OneLegBridgeLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 14) {
                            Intent ad1 = new Intent(FullExercise.this, PlankJacks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 15) {
                            Intent ad1 = new Intent(FullExercise.this, SquatJacks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 16) {
                            Intent ad1 = new Intent(FullExercise.this, FloorToCeilingJumps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        // Codes 17 and 18 open HighSidePlankRight and HighSidePlankLeft from the
                        // arm package. The neighbouring entries all come from the full package.
                        if (ad_code == 17) {
                            Intent ad1 = new Intent(FullExercise.this, HighSidePlankRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 18) {
                            Intent ad1 = new Intent(FullExercise.this, HighSidePlankLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 19) {
                            Intent ad1 = new Intent(FullExercise.this, JumpSquat.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 20) {
                            Intent ad1 = new Intent(FullExercise.this, SpeedSkaters.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 21) {
                            Intent ad1 = new Intent(FullExercise.this, SquatKneeUps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 22) {
                            Intent ad1 = new Intent(FullExercise.this, LeftSidePlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 23) {
                            Intent ad1 = new Intent(FullExercise.this, RightSidePlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 24) {
                            Intent ad1 = new Intent(FullExercise.this, HiLoPlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 25) {
                            Intent ad1 = new Intent(FullExercise.this, DeepSquats.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 26) {
                            Intent ad1 = new Intent(FullExercise.this, ChestFly.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 27) {
                            Intent ad1 = new Intent(FullExercise.this, HammerCurls.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        // Code 28 is the left deadlift and 29 the right, matching the list titles.
                        // This is the reverse of the right-then-left order used by the other
                        // paired exercises.
                        if (ad_code == 28) {
                            Intent ad1 = new Intent(FullExercise.this, SingleLegDeadliftLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 29) {
                            Intent ad1 = new Intent(FullExercise.this, SingleLegDeadliftRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 30) {
                            Intent ad1 = new Intent(FullExercise.this, TricepExtensionRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 31) {
                            Intent ad1 = new Intent(FullExercise.this, TricepExtensionLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 32) {
                            Intent ad1 = new Intent(FullExercise.this, C_SitRotation.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 33) {
                            Intent ad1 = new Intent(FullExercise.this, FlutterKicks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 34) {
                            Intent ad1 = new Intent(FullExercise.this, LateralRaises.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 35) {
                            Intent ad1 = new Intent(FullExercise.this, FireHydrantRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 36) {
                            Intent ad1 = new Intent(FullExercise.this, FireHydrantLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 37) {
                            Intent ad1 = new Intent(FullExercise.this, StepUps_GluteLift.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 38) {
                            Intent ad1 = new Intent(FullExercise.this, FrontKicks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 39) {
                            Intent ad1 = new Intent(FullExercise.this, ReversePlankDips.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 40) {
                            Intent ad1 = new Intent(FullExercise.this, ForwardLegExtension.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 41) {
                            Intent ad1 = new Intent(FullExercise.this, FullPushUps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 42) {
                            Intent ad1 = new Intent(FullExercise.this, HeelTaps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 43) {
                            Intent ad1 = new Intent(FullExercise.this, InOutTeaser.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 44) {
                            Intent ad1 = new Intent(FullExercise.this, ChestPress.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 45) {
                            Intent ad1 = new Intent(FullExercise.this, JumpingLunges.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 46) {
                            Intent ad1 = new Intent(FullExercise.this, Chair.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 47) {
                            Intent ad1 = new Intent(FullExercise.this, OneArmPushUpRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 48) {
                            Intent ad1 = new Intent(FullExercise.this, OneArmPushUpLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 49) {
                            Intent ad1 = new Intent(FullExercise.this, StraightLegReach.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        // Code 50 is the last exercise. It comes from list position 49, the
                        // highest index the loop and the click handler produce.
                        if (ad_code == 50) {
                            Intent ad1 = new Intent(FullExercise.this, SkullCrushers.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        // 51 is written only by the toolbar up arrow and by onBackPressed. It
                        // means the ad was shown on the way out, so closing it ends the activity
                        // instead of opening a screen.
                        if (ad_code == 51) {

                            // Closes this list screen and returns to whatever activity launched it
                            // in the back stack.
                            finish();
                        }
                        // The stored action is done: a later failed load opens nothing.
                        ad_code = 0;
                    }

                    // Called when a load request fails, including the very first one from
                    // onCreate, when ad_code is still 0 and matches nothing. It repeats the close
                    // callback's mapping for 1 to 50 but has no case for 51, so a failed load
                    // never finishes the activity.
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // No new request is made here after a failure. isLoaded() then stays
                        // false, and later taps start their screens directly without an ad.
                        super.onAdFailedToLoad(i);


                        // Same code-to-screen mapping as in onAdClosed. Both tables have to be
                        // edited together when an entry is added, removed or reordered.
                        if (ad_code == 1) {
                            Intent ad = new Intent(FullExercise.this, DiagonalCrunch.class);
                            ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad);

                        }
                        if (ad_code == 2) {
                            Intent ad = new Intent(FullExercise.this, StraightLegCurlUp.class);
                            ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad);

                        }
                        if (ad_code == 3) {
                            Intent ad1 = new Intent(FullExercise.this, GluteDrop.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 4) {
                            Intent ad1 = new Intent(FullExercise.this, MountainClimbers.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 5) {
                            Intent ad1 = new Intent(FullExercise.this, FrontLunges.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 6) {
                            Intent ad1 = new Intent(FullExercise.this, KneelingLegLiftRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 7) {
                            Intent ad1 = new Intent(FullExercise.this, KneelingLegLiftLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 8) {
                            Intent ad1 = new Intent(FullExercise.this, PlieSquat.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 9) {
                            Intent ad1 = new Intent(FullExercise.this, HalfCurlBack.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 10) {
                            Intent ad1 = new Intent(FullExercise.this, PlankWithHeelLifts.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 11) {
                            Intent ad1 = new Intent(FullExercise.this, BentKneeCurlUp.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 12) {
                            Intent ad1 = new Intent(FullExercise.this, OneLegBridgeRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 13) {
                            Intent ad1 = new Intent(FullExercise.this, OneLegBridgeLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 14) {
                            Intent ad1 = new Intent(FullExercise.this, PlankJacks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 15) {
                            Intent ad1 = new Intent(FullExercise.this, SquatJacks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 16) {
                            Intent ad1 = new Intent(FullExercise.this, FloorToCeilingJumps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 17) {
                            Intent ad1 = new Intent(FullExercise.this, HighSidePlankRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 18) {
                            Intent ad1 = new Intent(FullExercise.this, HighSidePlankLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 19) {
                            Intent ad1 = new Intent(FullExercise.this, JumpSquat.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 20) {
                            Intent ad1 = new Intent(FullExercise.this, SpeedSkaters.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 21) {
                            Intent ad1 = new Intent(FullExercise.this, SquatKneeUps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 22) {
                            Intent ad1 = new Intent(FullExercise.this, LeftSidePlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 23) {
                            Intent ad1 = new Intent(FullExercise.this, RightSidePlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 24) {
                            Intent ad1 = new Intent(FullExercise.this, HiLoPlank.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 25) {
                            Intent ad1 = new Intent(FullExercise.this, DeepSquats.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 26) {
                            Intent ad1 = new Intent(FullExercise.this, ChestFly.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 27) {
                            Intent ad1 = new Intent(FullExercise.this, HammerCurls.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 28) {
                            Intent ad1 = new Intent(FullExercise.this, SingleLegDeadliftLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 29) {
                            Intent ad1 = new Intent(FullExercise.this, SingleLegDeadliftRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 30) {
                            Intent ad1 = new Intent(FullExercise.this, TricepExtensionRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 31) {
                            Intent ad1 = new Intent(FullExercise.this, TricepExtensionLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 32) {
                            Intent ad1 = new Intent(FullExercise.this, C_SitRotation.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 33) {
                            Intent ad1 = new Intent(FullExercise.this, FlutterKicks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 34) {
                            Intent ad1 = new Intent(FullExercise.this, LateralRaises.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 35) {
                            Intent ad1 = new Intent(FullExercise.this, FireHydrantRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 36) {
                            Intent ad1 = new Intent(FullExercise.this, FireHydrantLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 37) {
                            Intent ad1 = new Intent(FullExercise.this, StepUps_GluteLift.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 38) {
                            Intent ad1 = new Intent(FullExercise.this, FrontKicks.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 39) {
                            Intent ad1 = new Intent(FullExercise.this, ReversePlankDips.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 40) {
                            Intent ad1 = new Intent(FullExercise.this, ForwardLegExtension.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 41) {
                            Intent ad1 = new Intent(FullExercise.this, FullPushUps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 42) {
                            Intent ad1 = new Intent(FullExercise.this, HeelTaps.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 43) {
                            Intent ad1 = new Intent(FullExercise.this, InOutTeaser.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 44) {
                            Intent ad1 = new Intent(FullExercise.this, ChestPress.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }
                        if (ad_code == 45) {
                            Intent ad1 = new Intent(FullExercise.this, JumpingLunges.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 46) {
                            Intent ad1 = new Intent(FullExercise.this, Chair.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 47) {
                            Intent ad1 = new Intent(FullExercise.this, OneArmPushUpRight.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 48) {
                            Intent ad1 = new Intent(FullExercise.this, OneArmPushUpLeft.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 49) {
                            Intent ad1 = new Intent(FullExercise.this, StraightLegReach.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }

                        if (ad_code == 50) {
                            Intent ad1 = new Intent(FullExercise.this, SkullCrushers.class);
                            ad1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(ad1);

                        }


                    }

                });


                // First load, issued only after the unit id and listener are in place. Until it
                // completes, taps fall through to direct navigation.
                requestNewInterstitial();


                // Same zero versus nonzero choice as in requestNewInterstitial, applied here to
                // the banner.
                if(ads_const==0) {

                    // The banner is built in code with this activity as context, so it does not
                    // depend on an AdView in the layout file.
                    AdView adView = new AdView(this);
                    // SMART_BANNER takes the full screen width and picks its height from the
                    // device's screen size.
                    adView.setAdSize(AdSize.SMART_BANNER);
                    // The ad unit must be set before loadAd. The id comes from Epic_const, like
                    // the interstitial's.
                    adView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                    // Attached before loading, so the banner reserves its slot inside the adView
                    // container as soon as content arrives.
                    layout.addView(adView);

                    // Plain request with no extras, used when ads_const is 0.
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    adView.loadAd(adRequest);

                }
                else
                {
                    // Same setup as the branch above. The only difference is the extras bundle in
                    // the request below.
                    AdView mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                    mAdView.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);

                    layout.addView(mAdView);
                    // Adds the non-personalized extras, so the banner follows the same preference
                    // as the interstitial.
                    AdRequest adRequest = new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                            .build();
                    mAdView.loadAd(adRequest);
                }

            }catch(Exception e)
            {

            }

        }
        // Found outside the ad try block, so the toolbar is configured whether ads are enabled,
        // disabled or failed.
        toolbar=findViewById(R.id.toolbarFull);
        // Must run before getSupportActionBar(), which returns the toolbar only after it has been
        // installed as the action bar.
        setSupportActionBar(toolbar);
        // Shows the up arrow. Its clicks go to the navigation listener set below, not to
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Hides the default title text on the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow takes the same exit path as onBackPressed, so leaving through either one
        // can show the loaded interstitial first.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must be set before show(), because onAdClosed reads ad_code only after the user
                // dismisses the ad.
                ad_code=51;
                // If no ad is ready the activity finishes at once. Only a loaded ad delays the
                // exit, until its close callback sees 51.
                if(mInterstitialAd1 == null){
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }
            }
        });

                        // Row titles. Position i here pairs with ad_code i+1 and with the click
                        // branch for cell == i. Some titles carry a trailing space, which is shown
                        // as is.
                        String[] listviewtitle = new String[] {

//title
"Diagonal Crunch",
"Straight Leg Curl Up ",
"Glute Drop ",
"Mountain Climbers ",
"Front Lunges",
"Kneeling leg lift right ",
"Kneeling leg lift left",
"Plie Squat ",
"Half curl back",
"Plank with heel lifts",
"Bent knee curl up",
"One Leg Bridge Right",
"One Leg Bridge left",
"Plank Jacks",
"Squat jacks",
"Floor to Ceiling Jumps ",
"High Side Plank Right",
"High Side Plank Left",
"Jump squats",
"Speed skaters",
"Squat knee ups",
"Left side plank",
"Right side plank",
"Hi Lo Plank",
"Deep squats",
"Chest fly",
"Hammer curls",
"Single leg deadlift left",
"Single leg deadlift right",
"Triceps extension right",
"Triceps extension left",
"C-Sit Rotation ",
"Flutter Kicks",
"Lateral Raises ",
"Fire Hydrant Right",
"Fire Hydrant Left",
"Step Ups and Glute Lift",
"Front kicks ",
"Reverse Plank Dips",
"Forward Leg Extensions",
"Full push-ups",
"Heel taps",
"In-out teaser ",
"Chest press ",
"Jumping Lunges",
"Chair",
"One Arm Push-Up Right",
"One Arm Push-Up Left",
"Straight Leg Reach",
"Skullcrushers"	};

// One drawable id per row, all the same full_list image. It must have at least as many entries as
// the loop below reads.
int[] listviewimage = new int[] {
        //image
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list,
        R.drawable.full_list

};


// Each row in the list stores the exercise title and its image
      List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
      // The bound is the literal 50, not the array lengths. Adding a title without raising this
      // number hides it, and raising the number past the array length throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < 50; i++) {
          // A new map per row. SimpleAdapter reads each row's values by the keys listed in from.
          HashMap<String, String> hm = new HashMap<String, String>();
          hm.put("listview_title", listviewtitle[i]);
          // Stored as a decimal string. SimpleAdapter binds a String to an ImageView by parsing it
          // as an int and using it as an image resource id.
          hm.put("listview_image", Integer.toString(listviewimage[i]));
          aList.add(hm);
                }
// Keys used in Hashmap
                        String[] from = { "listview_image","listview_title","listview_image1" };
// Ids of views in the row layout
                        int[] to = { R.id.listview_image,R.id.listview_item_title,R.id.listview_image1};
// Instantiating an adapter to store each items
// R.layout.listview_activity defines the layout of each item
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), aList, R.layout.listview_activity, from, to);
// Getting a reference to the listview of the layout
        ListView listView = findViewById(R.id.listFULL);
// Setting the adapter to the listView
        listView.setAdapter(adapter);
        // One listener covers all rows. The cell argument is the zero-based position, and each
        // branch sets ad_code to cell+1 before showing the ad or navigating.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            // Only cell is used. The last parameter is the row id, which SimpleAdapter reports as
            // the position.
            public void onItemClick(AdapterView<?> av, View view, final int cell, final long last_selected_position /*id*/)
            {
                boolean adReady = mInterstitialAd1.isLoaded();
                // Position 0, "Diagonal Crunch", maps to ad_code 1 and DiagonalCrunch.
                if(cell==0){

                    // Written before show(). If the ad is shown, navigation waits for onAdClosed,
                    // which reads this value.
                    ad_code=1;
                    // Shows the ad only when a load has completed. Otherwise the screen opens at
                    // once, so a slow or missing ad never blocks the tap.
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        // Direct route, used when no ad is ready. It opens the same class as code
                        // 1 in the ad callbacks, so the result is the same with or without an ad.
                        Intent ad = new Intent(FullExercise.this,DiagonalCrunch.class);
                        // Same CLEAR_TOP flag as in the ad callbacks, so the direct route and the
                        // route after an ad behave the same when the screen is already in the
                        // task.
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==1){

                    ad_code=2;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,StraightLegCurlUp.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==2){

                    ad_code=3;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,GluteDrop.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==3){

                    ad_code=4;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,MountainClimbers.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                // Position 4, "Front Lunges", stores 5 and opens FrontLunges, directly or after
                // the ad.
                if(cell==4){

                    ad_code=5;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FrontLunges.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==5){

                    ad_code=6;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,KneelingLegLiftRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==6){

                    ad_code=7;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,KneelingLegLiftLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==7){

                    ad_code=8;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,PlieSquat.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==8){

                    ad_code=9;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HalfCurlBack.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==9){

                    ad_code=10;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,PlankWithHeelLifts.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==10){

                    ad_code=11;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,BentKneeCurlUp.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==11){

                    ad_code=12;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,OneLegBridgeRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==12){

                    ad_code=13;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,OneLegBridgeLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==13){

                    ad_code=14;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,PlankJacks.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==14){

                    ad_code=15;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SquatJacks.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==15){

                    ad_code=16;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FloorToCeilingJumps.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                // Position 16 stores 17 for HighSidePlankRight. The next branch, position 17,
                // stores 18 for the left side.
                if(cell==16){

                    ad_code=17;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HighSidePlankRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==17){

                    ad_code=18;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HighSidePlankLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==18){

                    ad_code=19;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,JumpSquat.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==19){

                    ad_code=20;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SpeedSkaters.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==20){

                    ad_code=21;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SquatKneeUps.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==21){

                    ad_code=22;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,LeftSidePlank.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==22){

                    ad_code=23;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,RightSidePlank.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==23){

                    ad_code=24;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HiLoPlank.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==24){

                    ad_code=25;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,DeepSquats.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==25){

                    ad_code=26;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,ChestFly.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==26){

                    ad_code=27;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HammerCurls.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                // Position 27 is titled "Single leg deadlift left" and opens SingleLegDeadliftLeft
                // with code 28.
                if(cell==27){

                    ad_code=28;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SingleLegDeadliftLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==28){

                    ad_code=29;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SingleLegDeadliftRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==29){

                    ad_code=30;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,TricepExtensionRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==30){

                    ad_code=31;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,TricepExtensionLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==31){

                    ad_code=32;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,C_SitRotation.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==32){

                    ad_code=33;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FlutterKicks.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==33){

                    ad_code=34;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,LateralRaises.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==34){

                    ad_code=35;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FireHydrantRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==35){

                    ad_code=36;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FireHydrantLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==36){

                    ad_code=37;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,StepUps_GluteLift.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==37){

                    ad_code=38;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FrontKicks.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==38){

                    ad_code=39;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,ReversePlankDips.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==39){

                    ad_code=40;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,ForwardLegExtension.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==40){

                    ad_code=41;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,FullPushUps.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==41){

                    ad_code=42;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,HeelTaps.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==42){

                    ad_code=43;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,InOutTeaser.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==43){

                    ad_code=44;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,ChestPress.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==44){

                    ad_code=45;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,JumpingLunges.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==45){

                    ad_code=46;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,Chair.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==46){

                    ad_code=47;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,OneArmPushUpRight.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==47){

                    ad_code=48;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,OneArmPushUpLeft.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                if(cell==48){

                    ad_code=49;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,StraightLegReach.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                // Last row. A position above 49 cannot occur, because the adapter holds exactly
                // fifty maps.
                if(cell==49){

                    // 50 is the highest value a row writes. 51 is reserved for the exit path.
                    ad_code=50;
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        Intent ad = new Intent(FullExercise.this,SkullCrushers.class);
                        ad.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(ad);
                    }
                }

                // A screen opened directly is done: a load that fails later must not open it again.
                if (!adReady) {
                    ad_code = 0;
                }
            }});


            }



/**
 * Inflates menu_main into the toolbar, since the toolbar was installed as the action bar in
 * onCreate.
 */
@Override
public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu show. False would hide it.
        return true;
        }

/**
 * Handles the menu items by id. Each case returns true to mark the event consumed, and unknown ids
 * go to the superclass.
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Resource ids come from R.id. Menu items that are not listed fall through to default.
        switch (id) {

        case R.id.share_app:
        // Share needs a connection. Offline, only a centered toast is shown and no intent is sent.
        if(isOnline()) {
        // ACTION_SEND with text/plain lets any app that accepts plain text receive the message.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // The message ends with the store listing address for this app, built from the package
        // name, so it follows the package id without further edits.
        share.putExtra(android.content.Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id=" + context.getPackageName());
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Wrapping the intent in a chooser makes the system always ask which app to use, instead
        // of reusing a default.
        startActivity(Intent.createChooser(share,"Share with Friends"));
                }
        else
        {
        Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
        // Both gravity flags together center the toast on the screen, with zero x and y offsets.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        }
        // Consumes the event whether or not the share was started.
        return true;

// Opens this app's store listing through ACTION_VIEW, and only when isOnline() reports a network.
case R.id.rate_us:
        if(isOnline()) {
        // The address is built from the package name, like the share text, so any app that handles
        // the URI can open it.
        Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task instead of stacking it on this
        // activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        }
        else
        {
        Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
        }

        return true;

// Builds an email intent with a fixed recipient and empty subject and body for the user to fill
// in.
case R.id.contact:
        String[] TO = {"support@mail.example"};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        // message/rfc822 narrows the chooser to apps that handle email messages.
        emailIntent .setType("message/rfc822");
        // EXTRA_EMAIL takes a String array, so the single recipient is wrapped in TO.
        emailIntent .putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent .putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent .putExtra(Intent.EXTRA_TEXT, "");

        // If no app can take the intent, ActivityNotFoundException is caught and ignored, so the
        // tap does nothing visible instead of crashing.
        try {
        startActivity(Intent.createChooser(emailIntent , "Send mail..."));

        } catch (ActivityNotFoundException ex) {
        }

        return true;

// Opens Privacy_Policy_activity. CLEAR_TOP reuses an existing instance in this task if there is
// one.
case R.id.txt_privacy:
        Intent in=new Intent(this,Privacy_Policy_activity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);

        return true;

// Opens ChangeConsent_Activity without flags. ads_const is read only in onCreate, so a preference
// stored there reaches this screen's ad requests only when onCreate runs again.
case R.id.change_consent:
        Intent change_consent=new Intent(this,ChangeConsent_Activity.class);
        startActivity(change_consent);

        return true;


// Ids not handled here go to the superclass, which returns false for them.
default:
        return super.onOptionsItemSelected(item);
        }
        }
/**
 * Reports whether the default network is connected or connecting. Used only to decide between
 * starting the share or rate intents and showing the offline toast.
 */
public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // below is what makes airplane mode count as offline.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection still being set up counts as online, so share and rate may start before
        // traffic actually flows.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        return true;
        }
        return false;
        }




    /**
     * Back follows the same exit logic as the toolbar up arrow: it sets ad_code to 51, then shows
     * a loaded interstitial or finishes.
     */
    @Override
    public void onBackPressed() {

       // 51 is the exit code handled only in onAdClosed. It is set before show() so the close
       // callback finishes the activity.
       ad_code=51;
        if(mInterstitialAd1 == null){
           finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }


    }
}
