/*
 * Calorie calculator screen: it reads age, weight and height from three text fields, takes gender
 * and unit system from two radio groups, and shows an estimated daily calorie figure in a dialog.
 * Switching units rewrites the labels and converts the numbers already typed, so the calculate
 * handler can treat the fields as holding values in the selected unit. An interstitial ad is
 * loaded at creation and shown when the user leaves through the toolbar or the back key, and its
 * close listener then finishes the activity. The options menu offers share, rate, mail contact,
 * consent and privacy screens, and the share and rate items depend on isOnline.
 */
package epic.workout.diet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Activity To calculate calorie based on Gender, age, Height, weight etc
 */
public class CalorieCalculator extends AppCompatActivity {


    EditText edtAge, edtWeight, edtHeight;
    TextView txtYears, txtWeight, txtHeight, txtResult;
    RadioGroup rgGender, rgUnit;
    RadioButton rdMale, rdFemale, rdUSUnit, rdMetricUnit;
    ImageView btnCheck, btnReset;
    Context context;
    /**
     * Checked id of the gender group, refreshed on every calculate tap. It is -1 when nothing is
     * checked, which matches none of the formula branches, so no dialog appears.
     */
    int selectedGenderId;
    /**
     * Checked id of the unit group, read together with selectedGenderId. The pair picks exactly
     * one of the four formulas.
     */
    int selectedUnitId;
    InterstitialAd mInterstitialAd1;
    Toolbar toolbar;
    SharedPreferences spref;
    int ad_code;
    /**
     * Consent flag read once from preferences in onCreate. A value of 0 builds a plain ad request,
     * and any other value adds the non-personalized extras. Because it is only read at creation, a
     * change made elsewhere applies the next time this activity is created.
     */
    int ads_const;
    LinearLayout linMale, linFemale;
    AlertDialog alertDialog;


    /**
     * Builds and loads a fresh interstitial request, choosing the plain or non-personalized form
     * from ads_const. It is called once at creation and again each time an ad is closed, so a
     * loaded ad can be ready for the next exit.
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
     * Returns a new extras bundle on every call, which marks an AdMob request as non-personalized
     * by setting the npa key to the string 1.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmr);
        // The preferences stay private to the app, and a missing ads_const key reads as 0.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd1 = new InterstitialAd(this);

        // Ad setup runs only when the shared AdMob flag is on, and any exception during setup is
        // swallowed so the calculator still opens. Without setup the InterstitialAd object still
        // exists but never loads, so exits fall through to finish().
        if (Epic_const.isActive_adMob) {
            try {

                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {

                        // Load the next interstitial.
                        requestNewInterstitial();
                        // Finishing here is what closes the screen after an ad was shown, because
                        // the navigation handler does not call finish when it shows the ad.
                        finish();
                    }
                });

                requestNewInterstitial();

            } catch (Exception e) {

            }
        }

        toolbar = findViewById(R.id.toolbarCalorie);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through the toolbar shows the ad if one has loaded and lets its close
                // listener finish. Otherwise the activity finishes at once.
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }

            }
        });


        edtAge = findViewById(R.id.edtBMRAge);
        edtWeight = findViewById(R.id.edtBMRWeight);
        edtHeight = findViewById(R.id.edtBMRHeight);

        txtYears = findViewById(R.id.txtBMRYears);
        txtWeight = findViewById(R.id.txtBMRWeight);
        txtHeight = findViewById(R.id.txtBMRHeight);

        rgGender = findViewById(R.id.rgBMRGender);
        rgUnit = findViewById(R.id.rgBMRUnit);

        btnCheck = findViewById(R.id.btnBMRCal);
        btnReset = findViewById(R.id.btnDel);

        rdMale = findViewById(R.id.rdBMRMale);
        rdFemale = findViewById(R.id.rdBMRfemale);

        rdMetricUnit = findViewById(R.id.rdBMRMetricUnit);
        rdUSUnit = findViewById(R.id.rdBMRUsUnit);

        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each empty field raises its own centered toast, so several toasts can queue for
                // one tap. The handler continues past these checks, and an empty field makes the
                // matching Float.parseFloat below throw NumberFormatException, which the catch
                // absorbs, so no dialog appears.
                if (TextUtils.isEmpty(edtAge.getText())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Age", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                }

                if (TextUtils.isEmpty(edtWeight.getText())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Weight", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }

                if (TextUtils.isEmpty(edtHeight.getText())) {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Height", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                }


                selectedGenderId = rgGender.getCheckedRadioButtonId();
                selectedUnitId = rgUnit.getCheckedRadioButtonId();

                // All three values are parsed before any formula runs, so one empty or non-numeric
                // field blocks every branch.
                try {

                    float weight = Float.parseFloat(edtWeight.getText().toString());
                    float height = Float.parseFloat(edtHeight.getText().toString());
                    float age = Float.parseFloat(edtAge.getText().toString());


                    // Metric male, with weight in kg and height in cm. Example: 70 kg, 175 cm and
                    // 30 years give 66 + 959 + 875 - 204 = 1696.
                    if (selectedGenderId == R.id.rdBMRMale && selectedUnitId == R.id.rdBMRMetricUnit) {
                        float calorie;

                        calorie = 66 + (13.7f * weight) + (5 * height) - (6.8f * age);
                        showMessage(CalorieCalculator.this, "Calorie Result", "Calorie :" + calorie);


                    }

                    // Metric female. Example: 60 kg, 165 cm and 30 years give 655 + 576 + 297 -
                    // 141, about 1387.
                    if (selectedGenderId == R.id.rdBMRfemale && selectedUnitId == R.id.rdBMRMetricUnit) {
                        float calorie;

                        calorie = 655 + (9.6f * weight) + (1.8f * height) - (4.7f * age);
                        showMessage(CalorieCalculator.this, "Calorie Result", "Calorie :" + calorie);


                    }

                    // In US units the pound and inch coefficients take the typed values. Example:
                    // 154 lb, 69 in and 30 years give 66 + 959.4 + 876.3 - 204, about 1697.7.
                    if (selectedGenderId == R.id.rdBMRMale && selectedUnitId == R.id.rdBMRUsUnit) {
                        float calorie;

                        calorie = 66 + (6.23f * weight) + (12.7f * height) - (6.8f * age);
                        showMessage(CalorieCalculator.this, "Calorie Result", "Calorie :" + calorie);


                    }

                    // Female US units also take the typed pounds and inches, with their own
                    // coefficients.
                    if (selectedGenderId == R.id.rdBMRfemale && selectedUnitId == R.id.rdBMRUsUnit) {
                        float calorie;

                        calorie = 655 + (4.35f * weight) + (4.7f * height) - (4.7f * age);
                        showMessage(CalorieCalculator.this, "Calorie Result", "Calorie :" + calorie);


                    }

                } catch (Exception e) {

                    // Parse failures are only logged, so the user sees the toasts from above and
                    // no result.
                    e.printStackTrace();
                }


            }
        });

        // Clears the three inputs but leaves the gender and unit selections unchanged.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtAge.setText("");
                edtWeight.setText("");
                edtHeight.setText("");
            }
        });

        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                try {

                    // Switching to US units converts the typed kg to pounds and cm to inches.
                    // Example: 70 becomes 154 and 175 becomes about 68.9. Hints and labels change
                    // before parsing, so they still update when a field is empty and parsing
                    // throws.
                    if (checkedId == R.id.rdBMRUsUnit) {
                        edtAge.setHint("Enter Age");
                        edtWeight.setHint("Enter Weight in ");
                        edtHeight.setHint("Enter Height in ");
                        txtYears.setText("Years");
                        txtWeight.setText("Pounds / LBs");
                        txtHeight.setText("Inches");
                        float pound, inches;
                        pound = Float.parseFloat(edtWeight.getText().toString());
                        inches = Float.parseFloat(edtHeight.getText().toString());
                        edtWeight.setText("" + pound * 2.2f);
                        edtHeight.setText("" + inches / 2.54f);

                    }

                    // This is the reverse conversion: 154 pounds becomes 70 and 68.9 inches
                    // becomes about 175. Toggling back and forth keeps the values close to where
                    // they started, drifting only by float rounding.
                    if (checkedId == R.id.rdBMRMetricUnit) {
                        edtAge.setHint("Enter Age");
                        edtWeight.setHint("Enter Weight in ");
                        edtHeight.setHint("Enter Height in ");
                        txtYears.setText("Years");
                        txtWeight.setText("Kgs");
                        txtHeight.setText("Cms");
                        float kgs, cms;
                        kgs = Float.parseFloat(edtWeight.getText().toString());
                        cms = Float.parseFloat(edtHeight.getText().toString());
                        edtWeight.setText("" + kgs / 2.2f);
                        edtHeight.setText("" + cms * 2.54f);
                    }
                } catch (Exception e) {

                    // An empty or non-numeric field throws NumberFormatException here, and the
                    // fields stay as typed.
                    e.printStackTrace();
                }


            }
        });


    }

    // message output here
    public void showMessage(Context context, String title, String m) {


        // Builds a dialog whose title and message are wrapped in a black font tag and rendered
        // through Html.fromHtml. It is not cancelable, so back presses and outside touches do not
        // dismiss it and only the Close button does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Html.fromHtml("<font color='#000000'>" + title + "</font>"))
                .setMessage(Html.fromHtml("<font color='#000000'>" + m + "</font>"))
                .setCancelable(false)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.share_app:
                // Share and rate both require isOnline. When offline they show a centered toast
                // instead of starting an activity.
                boolean isNetwork = isOnline();
                if (isNetwork) {
                    // The store listing is built from the runtime package name, so it follows
                    // whatever package the app is installed under.
                    String shareBody = "Hi! I'm using a great Workout & Diet" + " application. " + "http://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(sharingIntent, "Share with Friends"));
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.rate_us:
                boolean isNet = isOnline();
                if (isNet) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // NEW_TASK lets the store or browser open the listing in its own task.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                } else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return true;
            case R.id.contact:
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@studio.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");
                // If no app handles the mail chooser, the ActivityNotFoundException is ignored and
                // the menu item does nothing.
                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (android.content.ActivityNotFoundException ex) {

                }
                return true;

            case R.id.change_consent:

                Intent consentIntent = new Intent(this, ChangeConsent_Activity.class);
                startActivity(consentIntent);


                return true;

            case R.id.txt_privacy:

                Intent i = new Intent(this, Privacy_Policy_activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Returns true when an active network exists and is connected or connecting, and false when no
     * network is active. It checks link state only, not whether the internet is reachable.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // A loaded ad is shown, and its close listener requests the next ad and finishes.
        // Otherwise the activity finishes directly.

        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }

}
