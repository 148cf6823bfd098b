/*
 * Runs a body fat calculator that takes weight and waist, plus hip, wrist and forearm for women,
 * in metric or US units, estimates lean body weight and shows the fat percentage in a dialog.
 * onCreate does all the wiring: it reads the ad consent flag from preferences, prepares an
 * interstitial ad, binds the views and attaches listeners for calculate, reset, unit change and
 * gender change. The gender listener shows or hides the extra fields and the unit listener
 * relabels them. The calculate and reset listeners read whichever radio buttons are checked at
 * click time. Leaving through the toolbar or the back button shows a loaded interstitial first,
 * and its close handler finishes the activity; the options menu covers consent, privacy, rating,
 * sharing and contact.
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
 * Screen for the body fat calculation; all state lives in view fields bound once in onCreate and
 * in the two checked-id fields refreshed on each button click.
 */
public class BodyFatCalculator extends AppCompatActivity {
    /**
     * Rows and unit labels for the hip, wrist and forearm inputs; the gender listener toggles all
     * of them together between VISIBLE and GONE.
     */
    LinearLayout cms1, cms2, cms3, linFor, linWrist, linHip, linEdtFor, linEdtHip, linEdtWrist;
    ImageView btnCheck, btnReset;
    EditText edtWeight, edtWaist, edtHip, edtWrist, edtForearm;
    TextView txtYears, txtWeight, txtWaist, txtHip, txtWrist, txtForearm, txtResult;
    SharedPreferences spref;
    /**
     * ads_const is read from the "pref_ads" preferences in onCreate; zero selects a standard ad
     * request, any other value a non-personalized one.
     */
    int ads_const, ad_code;
    AlertDialog alertDialog;
    RadioButton rdMale, rdFemale, rdMetricUnit, rdUSUnit;
    /**
     * Checked ids of the gender group (selectedGenderId) and the unit group (selectedUnitId),
     * re-read from the radio groups on every calculate or reset click.
     */
    int selectedGenderId, selectedUnitId;
    Context context;

    RadioGroup rgGender, rgUnit;

    Toolbar toolbar;

    /**
     * Created in every onCreate, so the navigation and back handlers never see it null in
     * practice; it is only configured and loaded when ads are active.
     */
    InterstitialAd mInterstitialAd1;

    /**
     * Builds an ad request and starts loading into mInterstitialAd1; the request differs only in
     * whether the non-personalized extras bundle is attached, chosen by ads_const.
     */
    private void requestNewInterstitial() {
        if (ads_const == 0) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        } else {
            // A non-zero ads_const attaches the AdMobAdapter extras so the request asks for
            // non-personalized ads.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Returns a fresh bundle holding "npa" = "1", the AdMob network extra that requests
     * non-personalized ads; a new bundle is built on each call.
     */
    public Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyfat);
        // When the key is absent, ads_const defaults to 0 and standard ads are requested.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const", 0);
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd1 = new InterstitialAd(this);
        // With ads inactive the ad object has no unit id and never loads, so isLoaded stays false
        // and the exit handlers simply finish.
        if (Epic_const.isActive_adMob) {
            // Any exception while configuring the ad is swallowed; the screen still works, and the
            // exits fall back to finish because no ad ever loads.
            try {
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                // Closing a shown interstitial queues the next ad load and then finishes the
                // activity, so showing the ad on exit still ends the screen once it is dismissed.
                mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
            } catch (Exception e) {
            }
        }
        toolbar = findViewById(R.id.toolbarBodyFat);
        setSupportActionBar(toolbar);
        // The up arrow is shown, but its click goes to the navigation listener below rather than
        // the default up navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Toolbar back: shows the interstitial when one is ready, leaving finish to its onAdClosed
        // handler, otherwise finishes right away.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1 == null) {
                    finish();
                } else if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    finish();
                }
            }
        });
        linFor = findViewById(R.id.linFor);
        linWrist = findViewById(R.id.linWrist);
        linHip = findViewById(R.id.linHip);
        linEdtFor = findViewById(R.id.linEdtFor);
        linEdtHip = findViewById(R.id.linEdtHip);
        linEdtWrist = findViewById(R.id.linEdtWrist);
        cms1 = findViewById(R.id.cms1);
        cms2 = findViewById(R.id.cms2);
        cms3 = findViewById(R.id.cms3);
        edtWeight = findViewById(R.id.edtBMRWeight1);
        edtWaist = findViewById(R.id.edtBMRHeight1);
        edtHip = findViewById(R.id.edtBMRHip1);
        edtWrist = findViewById(R.id.edtBMRWrist1);
        edtForearm = findViewById(R.id.edtBMRForearm1);
        txtWeight = findViewById(R.id.txtBMRWeight1);
        txtWaist = findViewById(R.id.txtBMRHeight1);
        txtForearm = findViewById(R.id.txtBMRForearm);
        txtHip = findViewById(R.id.txtBMRHip);
        txtWrist = findViewById(R.id.txtBMRWrist);
        rgGender = findViewById(R.id.rgBMRGender1);
        rgUnit = findViewById(R.id.rgBMRUnit1);
        btnCheck = findViewById(R.id.btnBMRCal1);
        btnReset = findViewById(R.id.btnDel1);
        rdMale = findViewById(R.id.rdBMRMale11);
        rdFemale = findViewById(R.id.rdBMRfemale1);
        rdMetricUnit = findViewById(R.id.rdBMRMetricUnit1);
        rdUSUnit = findViewById(R.id.rdBMRUsUnit1);

        btnCheck.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Missing fields only raise toasts and do not stop the calculation; an empty field
                // later makes Float.parseFloat throw, which the branch's catch logs, so no result
                // dialog appears.
                if (TextUtils.isEmpty(edtWeight.getText())) {
                    Toast.makeText(getApplicationContext(), "Please Enter Weight", Toast.LENGTH_SHORT).show();
                }
                if (TextUtils.isEmpty(edtWaist.getText())) {
                    Toast.makeText(getApplicationContext(), "Please Enter Waist", Toast.LENGTH_SHORT).show();
                }

                selectedGenderId = rgGender.getCheckedRadioButtonId();
                selectedUnitId = rgUnit.getCheckedRadioButtonId();

                // The three extra fields are checked only for the female selection, since they
                // stay hidden for males.
                if (selectedGenderId == R.id.rdBMRfemale1) {
                    if (TextUtils.isEmpty(edtForearm.getText())) {
                        Toast.makeText(getApplicationContext(), "Please Enter Forearm", Toast.LENGTH_SHORT).show();
                    }
                    if (TextUtils.isEmpty(edtWrist.getText())) {
                        Toast.makeText(getApplicationContext(), "Please Enter Wrist", Toast.LENGTH_SHORT).show();
                    }
                    if (TextUtils.isEmpty(edtHip.getText())) {
                        Toast.makeText(getApplicationContext(), "Please Enter Hip", Toast.LENGTH_SHORT).show();
                    }
                }

                // Each branch estimates lean body weight, then reports the fat share as a percentage
                if (selectedGenderId == R.id.rdBMRMale11) {
                    if (selectedUnitId == R.id.rdBMRMetricUnit1) {

                        try {
                            float weight = Float.parseFloat(edtWeight.getText().toString());
                            float waist = Float.parseFloat(edtWaist.getText().toString());
                            // Hip and wrist are cleared after parsing, while weight and waist stay
                            // in place, so the user can adjust one value and recalculate.
                            edtHip.setText("");
                            edtWrist.setText("");
                            // The men's coefficients are for pounds and inches, so kilograms
                            // are multiplied by 2.2 and the waist in centimetres divided by 2.54.
                            weight = weight * 2.2f;
                            float bodyfat = 0f;
                            bodyfat = ((1.082f * weight) + 94.42f - (waist / 2.54f * 4.15f));
                            // Converts lean weight to a fat percentage: for example, weight 80 and
                            // lean 60 give (80 - 60) * 100 / 80 = 25. A weight of 0 divides by
                            // zero in float arithmetic and shows Infinity or NaN instead of
                            // throwing.
                            bodyfat = ((weight - bodyfat) * 100) / weight;
                            showMessage(BodyFatCalculator.this, "Body Fat Result", "Body Fat  " + bodyfat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (selectedGenderId == R.id.rdBMRfemale1) {
                    if (selectedUnitId == R.id.rdBMRMetricUnit1) {

                        try {
                            // All five values are parsed before any field is cleared, so the
                            // inputs are captured even though the form is emptied afterwards.
                            float weight = Float.parseFloat(edtWeight.getText().toString());
                            float waist = Float.parseFloat(edtWaist.getText().toString());
                            float hip = Float.parseFloat(edtHip.getText().toString());
                            float wrist = Float.parseFloat(edtWrist.getText().toString());
                            float forearm = Float.parseFloat(edtForearm.getText().toString());
                            edtHip.setText("");
                            edtWrist.setText("");
                            edtForearm.setText("");
                            edtWeight.setText("");
                            edtWaist.setText("");
                            float bodyfat = 0f;
                            // Lean weight estimate from weight, wrist, waist,
                            // hip and forearm, each with its own coefficient; wrist is divided by
                            // 3.14 instead of multiplied.
                            bodyfat = ((0.732f * weight) + 8.987f + (wrist / 3.14f)
                                    - (waist * 0.157f) - (hip * 0.249f) + (forearm * 0.434f));
                            bodyfat = ((weight - bodyfat) * 100) / weight;
                            showMessage(BodyFatCalculator.this, "Body Fat Result", "Body Fat  " + bodyfat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (selectedGenderId == R.id.rdBMRMale11) {
                    if (selectedUnitId == R.id.rdBMRUsUnit1) {

                        try {
                            float weight = Float.parseFloat(edtWeight.getText().toString());
                            float waist = Float.parseFloat(edtWaist.getText().toString());
                            edtHip.setText("");
                            edtWrist.setText("");
                            // The men's coefficients take the typed pounds and inches as they are.
                            float bodyfat = 0f;
                            bodyfat = ((1.082f * weight) + 94.42f - (waist * 4.15f));
                            bodyfat = ((weight - bodyfat) * 100) / weight;
                            showMessage(BodyFatCalculator.this, "Body Fat Result", "Body Fat  " + bodyfat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (selectedGenderId == R.id.rdBMRfemale1) {
                    if (selectedUnitId == R.id.rdBMRUsUnit1) {

                        try {
                            float weight = Float.parseFloat(edtWeight.getText().toString());
                            float waist = Float.parseFloat(edtWaist.getText().toString());
                            float hip = Float.parseFloat(edtHip.getText().toString());
                            float wrist = Float.parseFloat(edtWrist.getText().toString());
                            float forearm = Float.parseFloat(edtForearm.getText().toString());
                            edtHip.setText("");
                            edtWrist.setText("");
                            edtForearm.setText("");
                            edtWeight.setText("");
                            edtWaist.setText("");
                            // Converts pounds to kilograms in place, so the percentage below uses
                            // kilograms both for the difference and for the divisor.
                            weight = weight / 2.2f;
                            float bodyfat = 0f;
                            // Each inch measurement is scaled by 2.54 to centimetres before the
                            // same coefficients used in the metric female branch are applied.
                            bodyfat = ((0.732f * weight) + 8.987f + (wrist * 2.54f / 3.14f)
                                    - (waist * 2.54f * 0.157f) - (hip * 2.54f * 0.249f) + (forearm * 2.54f * 0.434f));
                            bodyfat = ((weight - bodyfat) * 100) / weight;
                            showMessage(BodyFatCalculator.this, "Body Fat Result", "Body Fat  " + bodyfat);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        });
        // Clears weight and waist every time, then the extra fields according to the gender
        // checked now; forearm is cleared only when female is selected.
        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                edtWeight.setText("");
                edtWaist.setText("");
                selectedGenderId = rgGender.getCheckedRadioButtonId();
                selectedUnitId = rgUnit.getCheckedRadioButtonId();
                if (selectedGenderId == R.id.rdBMRfemale1) {
                    edtHip.setText("");
                    edtWrist.setText("");
                    edtForearm.setText("");
                    edtWeight.setText("");
                    edtWaist.setText("");
                }
                if (selectedGenderId == R.id.rdBMRMale11) {
                    edtHip.setText("");
                    edtWrist.setText("");
                }
            }
        });

        // Changing the unit only relabels the fields; the hints are set identically in both
        // branches, and already typed values are not converted.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {
                try {
                    // US units label weight in pounds and every length in inches, matching the 2.2
                    // and 2.54 conversions in the calculate listener.
                    if (checkedId == R.id.rdBMRUsUnit1) {
                        edtWeight.setHint("Enter Weight in ");
                        edtWaist.setHint("Enter Waist in ");
                        edtForearm.setHint("Enter Forearm in ");
                        edtWrist.setHint("Enter Wrist in ");
                        edtHip.setHint("Enter Hip in ");
                        txtWeight.setText("Pounds / LBs");
                        txtWaist.setText("Inches");
                        txtForearm.setText("Inches");
                        txtWrist.setText("Inches");
                        txtHip.setText("Inches");
                    }
                    if (checkedId == R.id.rdBMRMetricUnit1) {
                        edtWeight.setHint("Enter Weight in ");
                        edtWaist.setHint("Enter Waist in ");
                        edtForearm.setHint("Enter Forearm in ");
                        edtWrist.setHint("Enter Wrist in ");
                        edtHip.setHint("Enter Hip in ");
                        txtWeight.setText("Kgs");
                        txtWaist.setText("Cms");
                        txtForearm.setText("Cms");
                        txtWrist.setText("Cms");
                        txtHip.setText("Cms");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // GONE rather than INVISIBLE, so the hidden rows take no space in the male layout; the
        // values already entered stay in the fields.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup rGroup, int checkedId) {
                if (checkedId == R.id.rdBMRfemale1) {
                    linFor.setVisibility(View.VISIBLE);
                    linWrist.setVisibility(View.VISIBLE);
                    linHip.setVisibility(View.VISIBLE);
                    linEdtWrist.setVisibility(View.VISIBLE);
                    linEdtHip.setVisibility(View.VISIBLE);
                    linEdtFor.setVisibility(View.VISIBLE);
                    cms1.setVisibility(View.VISIBLE);
                    cms2.setVisibility(View.VISIBLE);
                    cms3.setVisibility(View.VISIBLE);
                }
                if (checkedId == R.id.rdBMRMale11) {
                    linFor.setVisibility(View.GONE);
                    linWrist.setVisibility(View.GONE);
                    linHip.setVisibility(View.GONE);
                    linEdtWrist.setVisibility(View.GONE);
                    linEdtHip.setVisibility(View.GONE);
                    linEdtFor.setVisibility(View.GONE);
                    cms1.setVisibility(View.GONE);
                    cms2.setVisibility(View.GONE);
                    cms3.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Shows a modal result dialog with title and message wrapped in black font tags through
     * Html.fromHtml; setCancelable(false) means only the Close button dismisses it.
     */
    public void showMessage(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(Html.fromHtml("<font color='#000000'>" + title + "</font>"))
                .setMessage(
                        Html.fromHtml("<font color='#000000'>" + message + "</font>"))
                .setCancelable(false)
                .setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_main into the toolbar menu; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.change_consent:
                // Opens the consent screen, letting the user change the choice stored under
                // "ads_const", which the next onCreate reads.
                Intent consentIntent = new Intent(this, ChangeConsent_Activity.class);
                startActivity(consentIntent);
                return true;
            case R.id.txt_privacy:
                Intent priintent = new Intent(this, Privacy_Policy_activity.class);
                priintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(priintent);
                return true;

            case R.id.rate_us:
                // Opens the Play Store listing for this app's package only when a network is
                // active or connecting, otherwise shows a toast.
                if (isOnline()) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.share_app:
                if (isOnline()) {
                    // Shares a plain-text message with the store link through a system chooser,
                    // again only when online.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id="
                            + getPackageName());
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(Intent.createChooser(shareIntent, "Share with Friends"));
                } else {
                    Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT).show();
                }
                return true;
            case R.id.contact:

                // The message/rfc822 type limits the chooser to mail apps; without any handler,
                // the ActivityNotFoundException is caught and the tap does nothing.
                Intent mailIntent = new Intent(Intent.ACTION_SEND);
                mailIntent.setType("message/rfc822");
                mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@studio.example"});
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                mailIntent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(Intent.createChooser(mailIntent, "Send mail..."));
                } catch (ActivityNotFoundException ex) {

                }
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * True only when an active network exists and is connected or connecting; getActiveNetworkInfo
     * returns null when there is no network, which yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();

    }

    @Override
    public void onBackPressed() {
        // The same ad-or-finish choice as the toolbar navigation.
        if (mInterstitialAd1 == null) {
            finish();
        } else if (mInterstitialAd1.isLoaded()) {
            mInterstitialAd1.show();
        } else {
            finish();
        }
    }
}
