/*
 * Shows a list of ten arm exercises and opens the chosen exercise screen, putting an AdMob
 * interstitial in front of it when one has already loaded. onCreate reads the ads_const
 * preference, which picks personalized or non-personalized ad requests. It then wires the
 * interstitial listener, adds a banner, sets up the toolbar and fills the list. List taps, the up
 * arrow and Back each store a code in ad_code, then either show the loaded interstitial or act at
 * once. When the ad closes or a load fails, the listener reads ad_code to decide which screen to
 * open, or whether to finish.
 */
package epic.workout.diet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import epic.workout.diet.arm.BentOverRow;
import epic.workout.diet.arm.BicepCurl;
import epic.workout.diet.arm.FrontRaises;
import epic.workout.diet.arm.HalfPushUps;
import epic.workout.diet.arm.HighSidePlankLeft;
import epic.workout.diet.arm.HighSidePlankRight;
import epic.workout.diet.arm.OverHeadPress;
import epic.workout.diet.arm.ReverseBridgeDips;
import epic.workout.diet.arm.TricepExtensionLeft;
import epic.workout.diet.arm.TricepExtensionRight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps one interstitial for the screen's whole life and requests a fresh one after each close, so
 * a later tap can show an ad again.
 */
public class ARMExercise extends AppCompatActivity {
    /**
     * Bound in onCreate and made the support action bar; its navigation arrow runs the same close
     * path as Back.
     */
    Toolbar toolbar;
    ListView listView;

    /**
     * The interstitial shared by list taps, the up arrow and Back; its listener carries out
     * whatever action ad_code names once the ad is dismissed.
     */
    InterstitialAd mInterstitialAd1;
    /**
     * Pending action for the interstitial listener: 1 to 10 open the exercise at list position
     * code minus 1, 11 closes this screen, and 0 means nothing is pending. Example: tapping
     * position 4 stores 5, which onAdClosed turns into BentOverRow.
     */
    int ad_code;
    /**
     * Container in arm_exercise with id adView; the banner AdView is built in code and added into
     * it.
     */
    RelativeLayout layout;
    /**
     * Private preferences file pref_ads, read once in onCreate to get ads_const.
     */
    SharedPreferences spref;
    /**
     * 0 gives plain ad requests; any other value makes every request in this screen carry the npa
     * extras.
     */
    int ads_const;
    /**
     * Starts loading the next interstitial; the outcome comes back through the listener set in
     * onCreate. Called once from onCreate and again from onAdClosed, because each loaded
     * interstitial is shown only once.
     */
    private void requestNewInterstitial() {
        // The branches differ only in the extras: ads_const 0 sends no extras, and any other value
        // attaches the non-personalized bundle through AdMobAdapter.
        if(ads_const==0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {   AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                .build();
            mInterstitialAd1.loadAd(adRequest);
        }
    }
    /**
     * Builds the extras that ask AdMob for non-personalized ads by setting npa to "1". A new
     * Bundle is made on every call, and both the interstitial and banner requests use it when
     * ads_const is non-zero.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(R.layout.arm_exercise);
        spref=getSharedPreferences("pref_ads",MODE_PRIVATE);
        // Falls back to 0 when the key has never been written, which selects personalized
        // requests.
        ads_const=spref.getInt("ads_const",0);
        toolbar=findViewById(R.id.toolbarArm);
        layout=findViewById(R.id.adView);
        // Built even when AdMob is off, so the later isLoaded calls have an object to ask. In that
        // case nothing is loaded for it, and each tap opens its screen directly.
        mInterstitialAd1 = new InterstitialAd(this);
        // Ad unit, listener, first load and banner are set up only when this flag is on.
        if(Epic_const.isActive_adMob) {
            // Any exception thrown while setting up the ads is caught and dropped, so the toolbar
            // and list below are still set up.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                 // The listener is attached before the first requestNewInterstitial at the end of
                 // this block, so the outcome of that first load reaches it.
                 mInterstitialAd1.setAdListener(new AdListener() {
                     @Override
                     public void onAdClosed() {
                         // Loads the next ad before dispatching. Its result arrives through a
                         // later callback, so the reset of ad_code at the end of this method has
                         // already run by then.
                         requestNewInterstitial();
                         // Codes 1 to 10 open the exercise for list positions 0 to 9. CLEAR_TOP
                         // means that if the screen is already in the task, the screens above it
                         // are closed rather than a second copy being stacked.
                         if (ad_code == 1) {
                             Intent i = new Intent(ARMExercise.this, OverHeadPress.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);

                         }
                         if (ad_code == 2) {
                             Intent i = new Intent(ARMExercise.this, BicepCurl.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==3)
                         {
                             Intent i = new Intent(ARMExercise.this, TricepExtensionRight.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==4)
                         {
                             Intent i = new Intent(ARMExercise.this, TricepExtensionLeft.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==5)
                         {Intent i = new Intent(ARMExercise.this, BentOverRow.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==6)
                         {
                             Intent i = new Intent(ARMExercise.this, FrontRaises.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==7)
                         {   Intent i = new Intent(ARMExercise.this, ReverseBridgeDips.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==8) {
                             Intent i = new Intent(ARMExercise.this, HalfPushUps.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==9) {
                             Intent i = new Intent(ARMExercise.this, HighSidePlankRight.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==10) {
                             Intent i = new Intent(ARMExercise.this, HighSidePlankLeft.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         // 11 comes from the up arrow or Back: the ad was shown instead of
                         // closing, so the screen closes now that it is dismissed.
                         if (ad_code == 11) {
                             finish();
                         }
                         // The stored action is done: a later failed load opens nothing.
                         ad_code = 0;
                     }
                     // A failed load opens the exercise that ad_code holds; before a tap, and once
                     // the tapped exercise has opened, ad_code is 0 and nothing opens.
                     @Override
                     public void onAdFailedToLoad(int errorCode) {
                         // Same mapping of codes 1 to 10 as in onAdClosed, with no branch for 11,
                         // so a failed load never finishes this screen.
                         super.onAdFailedToLoad(errorCode);
                         if (ad_code == 1) {
                             Intent i = new Intent(ARMExercise.this, OverHeadPress.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);

                         }
                         if (ad_code == 2) {
                             Intent i = new Intent(ARMExercise.this, BicepCurl.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==3)
                         {
                             Intent i = new Intent(ARMExercise.this, TricepExtensionRight.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==4)
                         {
                             Intent i = new Intent(ARMExercise.this, TricepExtensionLeft.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==5)
                         {Intent i = new Intent(ARMExercise.this, BentOverRow.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==6)
                         {
                             Intent i = new Intent(ARMExercise.this, FrontRaises.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==7)
                         {   Intent i = new Intent(ARMExercise.this, ReverseBridgeDips.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==8) {
                             Intent i = new Intent(ARMExercise.this, HalfPushUps.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==9) {
                             Intent i = new Intent(ARMExercise.this, HighSidePlankRight.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                         if(ad_code==10) {
                             Intent i = new Intent(ARMExercise.this, HighSidePlankLeft.class);
                             i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                             startActivity(i);
                         }
                     }

                 });

                 // First interstitial load; onAdClosed repeats it after every dismissal.
                 requestNewInterstitial();
                 // The banner follows the same ads_const rule as the interstitial: no extras for
                 // 0, the npa bundle otherwise, and no test-device id in either case.
                 if(ads_const==0) {
                     AdView adView_ = new AdView(this);
                     // SMART_BANNER lets AdMob size the banner to the width of the screen.
                     adView_.setAdSize(AdSize.SMART_BANNER);
                     adView_.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                     // The view is added to the container before loadAd, so it sits in the layout
                     // when the ad arrives.
                     layout.addView(adView_);
                     AdRequest adRequest_ = new AdRequest.Builder().build();
                     adView_.loadAd(adRequest_);
                 }
                 else
                 {
                     AdView adView_ = new AdView(this);
                     adView_.setAdSize(AdSize.SMART_BANNER);
                     adView_.setAdUnitId(Epic_const.BANNER_AD_PUB_ID);
                     layout.addView(adView_);
                     AdRequest adRequest_ = new AdRequest.Builder()
                             .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                             .build();
                     adView_.loadAd(adRequest_);

                 }

             } catch (Exception e) {

             }
        }
        // setSupportActionBar must run first; the getSupportActionBar calls below act on the
        // action bar it builds from the toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Shows the home-as-up arrow but hides the title text in the toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up arrow takes the same steps as onBackPressed: it stores 11, then shows a loaded ad
        // or finishes at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the checks so that, if the ad is shown, onAdClosed knows to finish
                // once it is dismissed.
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

        // Ten titles in list order; title i sits at list position i, and the click handler maps
        // position i to ad_code i + 1.
        String[] heading = {"Overhead Press ","Bicep curls","Triceps extension right ",
                "Triceps extension Left","Bent over row","Front raises ","Reverse bridge dips ",
                "Half push – ups ","High side plank right ","High side plank left"};
        // Every row uses the same drawable. The array must hold as many entries as heading,
        // because the loop indexes both from 0 to 9.
        int[] image = {R.drawable.arm_list,R.drawable.arm_list,R.drawable.arm_list
                ,R.drawable.arm_list,R.drawable.arm_list,R.drawable.arm_list,
                R.drawable.arm_list,R.drawable.arm_list,R.drawable.arm_list,R.drawable.arm_list};

        //Array list to add each data row
        ArrayList< HashMap<String,String> > list = new ArrayList< HashMap<String,String> >();
        // The bound 10 equals the length of both arrays; a larger bound would throw
        // ArrayIndexOutOfBoundsException on heading[10].
        for (int i = 0; i < 10; i++)
        {
            HashMap<String,String> hash = new HashMap<String,String>();
            hash.put("listview_title",heading[i]);
            // Stored as the decimal text of the resource id. When SimpleAdapter binds a String to
            // an ImageView, it parses the text as a resource id and sets that drawable.
            hash.put("listview_image", Integer.toString(image[i]));

            list.add(hash);
        }

        //Keys used in hashmap
        String[] from = {"listview_image","listview_title","listview_image1"};

        //Ids of views in listview_activity
        int[] to = {R.id.listview_image,R.id.listview_item_title,R.id.listview_image1};

        //Instantiating an adapter to store each items
        //R.layout.listview_activity defines the layout of each item
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list, R.layout.listview_activity, from,to);




        //Getting a reference to the listview of the arm_exercise layout
        listView = findViewById(R.id.listARM);

        //Setting the adapter to the listView
        listView.setAdapter(adapter);

        //onClick Listener for each items in listView
        listView.setOnItemClickListener((new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
            {
                // Read once before the branches, so the reset at the end knows whether this tap
                // went to the ad (code kept for onAdClosed) or opened the screen directly (code
                // cleared).
                boolean adReady = mInterstitialAd1.isLoaded();
                // Each row sets ad_code to position + 1, then either shows the loaded ad, whose
                // close opens the screen, or opens the screen straight away. Example: position 0
                // stores 1; with an ad loaded, show runs and onAdClosed later opens OverHeadPress;
                // with none, OverHeadPress opens now and the code returns to 0.
                if(position==0)
                {  ad_code=1;
                   if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, OverHeadPress.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                            Intent i = new Intent(ARMExercise.this, OverHeadPress.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }

                  }

                  // Position 1 stores 2, the code that both listener callbacks turn into
                  // BicepCurl.
                  if(position==1)
                  {  ad_code=2;
                      if(mInterstitialAd1==null)
                      {
                          Intent i = new Intent(ARMExercise.this, BicepCurl.class);
                          i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                          startActivity(i);
                      }
                      else
                      {
                          if(mInterstitialAd1.isLoaded())
                          {
                              mInterstitialAd1.show();
                          }
                          else
                          {  Intent i = new Intent(ARMExercise.this, BicepCurl.class);
                              i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                              startActivity(i);

                          }
                      }

                 }
                 // Position 2 stores 3, mapped to TricepExtensionRight; left and right extensions
                 // are separate rows with codes 3 and 4.
                 if(position==2)
                {
                    ad_code=3;
                   if(mInterstitialAd1==null)
                     {
                         Intent i = new Intent(ARMExercise.this, TricepExtensionRight.class);
                         i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                         startActivity(i);
                    }
                 else
                   {
                       if(mInterstitialAd1.isLoaded())
                       {
                           mInterstitialAd1.show();
                       }
                       else
                       {
                           Intent i = new Intent(ARMExercise.this, TricepExtensionRight.class);
                           i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           startActivity(i);

                        }
                   }

                 }
                  // Position 3 stores 4, mapped to TricepExtensionLeft.
                  if(position==3)
                {
                    ad_code=4;
                    if(mInterstitialAd1==null)
                     {
                         Intent i = new Intent(ARMExercise.this, TricepExtensionLeft.class);
                         i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                         startActivity(i);
                     }
                 else
                   {
                     if(mInterstitialAd1.isLoaded())
                     {
                         mInterstitialAd1.show();
                     }
                     else
                     {
                         Intent i = new Intent(ARMExercise.this, TricepExtensionLeft.class);
                         i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                         startActivity(i);
                     }
                   }

                }
                // Position 4 stores 5, mapped to BentOverRow.
                if(position==4)
                {
                    ad_code=5;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, BentOverRow.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                            Intent i = new Intent(ARMExercise.this, BentOverRow.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }

                }
                // Position 5 stores 6, mapped to FrontRaises.
                if(position==5)
                {
                    ad_code=6;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, FrontRaises.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                            Intent i = new Intent(ARMExercise.this, FrontRaises.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }

                }
                // Position 6 stores 7, mapped to ReverseBridgeDips.
                if(position==6)
                {
                    ad_code=7;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, ReverseBridgeDips.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                            Intent i = new Intent(ARMExercise.this, ReverseBridgeDips.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                        }
                    }

                }
                // Position 7 stores 8, mapped to HalfPushUps.
                if(position==7)
                {
                    ad_code=8;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, HalfPushUps.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {
                           Intent i = new Intent(ARMExercise.this, HalfPushUps.class);
                           i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                           startActivity(i);
                        }
                    }

                }
                // Position 8 stores 9, mapped to HighSidePlankRight.
                if(position==8)
                {
                    ad_code=9;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, HighSidePlankRight.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                    else
                    {
                        if(mInterstitialAd1.isLoaded())
                        {
                            mInterstitialAd1.show();
                        }
                        else
                        {   Intent i = new Intent(ARMExercise.this, HighSidePlankRight.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);

                        }
                    }
                }

                // Last row: position 9 stores 10, the highest exercise code. Its else-if chain
                // keeps the same null, loaded and direct order as the other rows.
                if(position==9)
                {
                    ad_code=10;
                    if(mInterstitialAd1==null)
                    {
                        Intent i = new Intent(ARMExercise.this, HighSidePlankLeft.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                    }
                    else
                    if(mInterstitialAd1.isLoaded())
                    {
                        mInterstitialAd1.show();
                    }
                    else
                    {    Intent i = new Intent(ARMExercise.this, HighSidePlankLeft.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                    }
                }
                // A screen opened directly is done: a load that fails later must not open it again.
                if (!adReady) {
                    ad_code = 0;
                }
            }
        }));
    }
    /**
     * Back takes the up arrow's path, so a loaded ad is shown before the screen closes.
     */
    @Override
    public void onBackPressed(){
        // Code 11 tells onAdClosed to finish this screen once the shown ad is dismissed.
        ad_code=11;
        if(mInterstitialAd1==null)
        {
            finish();
        }
        else
        {
            // A loaded ad is shown first, and the screen closes only from onAdClosed; otherwise it
            // closes at once without waiting for a load.
            if(mInterstitialAd1.isLoaded())
            {
                mInterstitialAd1.show();
            }
            else
            {
                finish();
            }
        }

    }

}
