/*
 * Runs a body mass index screen: the user enters weight and height, picks a gender and a unit
 * system, and taps a check button to see the index and a weight status in a dialog. The status
 * bands depend on gender, while the unit choice only changes the scaling factor in the formula.
 * Switching units converts whatever is already typed in the weight and height fields. An
 * interstitial ad is loaded at startup, and leaving the screen by back or toolbar navigation shows
 * it if it is ready, with the activity finishing once the ad is closed. The options menu offers
 * sharing, contact, rating, privacy and consent screens.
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

public class BMICalculator extends AppCompatActivity
{
    Toolbar toolbar;
    EditText edtAge,edtWeight,edtHeight;
    LinearLayout linMale,linFemale;
    TextView txtYears,txtWeight,txtHeight;
    RadioGroup rgGender,rgUnit;
    ImageView btnCheck,btnReset;
    RadioButton rdMale,rdFemale,rdMetricUnit,rdUSUnit;
    TextView txtResult;
    /**
     * Holds the activity itself; the share and rate items use it to read the package name for the
     * store link.
     */
    Context context=this;

    /**
     * Id of the checked gender radio button, set on each check tap and compared against the male
     * and female ids.
     */
    int selectedGenderId;
    /**
     * Id of the checked unit radio button; together with selectedGenderId it picks one of the four
     * formula and threshold branches.
     */
    int selectedUnitId;


    SharedPreferences spref;

    /**
     * ads_const is read from preferences in onCreate and chooses the kind of ad request; ad_code
     * is not used in this class.
     */
    int ads_const,ad_code;

    InterstitialAd mInterstitialAd1;

    /**
     * Builds and loads an ad request for mInterstitialAd1, so that field must be created before
     * the call. When the stored ads_const is 0 a plain request is sent; any other value attaches
     * the non-personalized extras bundle through the AdMob adapter.
     */
    private void requestNewInterstitial() {
        if(ads_const == 0)
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .build();
            mInterstitialAd1.loadAd(adRequest);
        }
        else
        {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                    .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                    .build();

            mInterstitialAd1.loadAd(adRequest);
        }
    }

    /**
     * Returns a fresh bundle holding "npa" set to "1", the AdMob network extra that asks for
     * non-personalized ads.
     */
    public Bundle getNonPersonalizedAdsBundle()
    {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);

        // The "pref_ads" file and its "ads_const" key are read once here, so a change made while
        // this screen is open takes effect only on the next onCreate; a missing key gives 0.
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        ads_const = spref.getInt("ads_const",0);

        // The ad object is always created, even when ads are inactive, so the later null checks in
        // the navigation and back handlers never see null here; only isLoaded decides between
        // showing the ad and finishing.
        mInterstitialAd1 = new InterstitialAd(this);

        if(Epic_const.isActive_adMob){
            try{
                mInterstitialAd1.setAdUnitId(Epic_const.INTERSTITIAL_AD_PUB_ID);
                // Closing the ad first requests a new one and then finishes the activity, so the
                // ad shown on leaving ends the screen when it is dismissed.
                mInterstitialAd1.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        requestNewInterstitial();
                        finish();
                    }
                });
                requestNewInterstitial();
            }
            catch (Exception e){}

        }


        toolbar=findViewById(R.id.toolbarBMI);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Toolbar up navigation uses the same rule as onBackPressed: show a loaded ad and let its
        // close listener finish the activity, or finish at once.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        edtAge=findViewById(R.id.edtAge);
        edtWeight=findViewById(R.id.edtWeight);
        edtHeight=findViewById(R.id.edtHeight);

        linFemale=findViewById(R.id.linFemale);
        linMale=findViewById(R.id.linMale);

        txtYears=findViewById(R.id.txtYears);
        txtWeight=findViewById(R.id.txtWeight);
        txtHeight=findViewById(R.id.txtHeight);

        rgGender=findViewById(R.id.rgGender);
        rgUnit=findViewById(R.id.rgUnit);

        btnCheck=findViewById(R.id.btnBMICal);
        btnReset=findViewById(R.id.btnClear);

        rdMale=findViewById(R.id.rdMale);
        rdFemale=findViewById(R.id.rdfemale);

        rdMetricUnit=findViewById(R.id.rdMetricUnit);
        rdUSUnit=findViewById(R.id.rdUsUnit);


        // Each empty field shows its own centered toast, and the checks do not stop the handler.
        // The calculation below still runs: an empty weight or height makes Float.parseFloat
        // throw, and the catch only prints the trace, so no dialog appears. Age is checked but
        // never used in the result.
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (TextUtils.isEmpty(edtAge.getText()))
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Age", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL| Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();

                }
                if (TextUtils.isEmpty(edtWeight.getText()))
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Weight", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL| Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();

                }
                if (TextUtils.isEmpty(edtHeight.getText()))
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Height", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL| Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                }

                // get the ids of the selected gender and unit radio buttons
                 selectedGenderId = rgGender.getCheckedRadioButtonId();
                 selectedUnitId = rgUnit.getCheckedRadioButtonId();



                // Squares the height and divides the weight by it. Metric input is kilograms and
                // centimeters, so the factor 10000 turns square centimeters into square meters. US
                // input is pounds and inches with the usual factor 703. For example, 70 kg and 175
                // cm give 70 / 30625 * 10000 ≈ 22.86. The branches compare both checked ids, so if
                // either radio group has nothing checked, no branch matches and nothing is shown.
                try
                {
                    float w= Float.parseFloat(edtWeight.getText().toString());
                    float h=Float.parseFloat( edtHeight.getText().toString());
                    float h2=h*h;
                    // pick the formula and thresholds for the selected gender and unit
                    if(selectedGenderId==R.id.rdMale && selectedUnitId==R.id.rdMetricUnit)
                    {

                        // For men the bands are: below 20.7 underweight, 20.7 to below 26.4
                        // normal, below 27.8 marginally overweight, below 31.1 overweight, and
                        // 31.1 and above obese. Each lower bound is inclusive, so exactly 26.4 is
                        // marginally overweight. The worked value 22.86 falls in the normal band.
                        float bmi_m=(w /h2)*10000;


                        if(bmi_m < (float)20.7)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : UnderWeight");
                        }
                        else if((bmi_m >= (float)20.7) && (bmi_m < (float)26.4))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Normal");

                        }
                        else if((bmi_m >= (float)26.4) && (bmi_m < (float)27.8))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Marginally Overweight");

                        }
                        else if((bmi_m >= (float)27.8) && (bmi_m < (float)31.1))
                        {

                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : OverWeight");

                        }
                        else if(bmi_m >= (float)31.1)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Obese");
                        }

                    }
                    else if(selectedGenderId==R.id.rdfemale && selectedUnitId==R.id.rdMetricUnit)
                    {
                        // Same metric formula with the female bands: below 19.1 underweight, 19.1
                        // to below 25.8 normal, below 27.3 marginally overweight, below 32.3
                        // overweight, and 32.3 and above obese. For example, 60 kg and 165 cm give
                        // 60 / 27225 * 10000 ≈ 22.04, which is normal.
                        float bmi_f=(w /h2)*10000;

                        if(bmi_f < (float)19.1)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : UnderWeight");
                        }
                        else if((bmi_f >= (float)19.1) && (bmi_f < (float)25.8))
                        {

                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Normal");

                        }
                        else if((bmi_f >= (float)25.8) && (bmi_f < (float)27.3))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Marginally Overweight");

                        }
                        else if((bmi_f >= (float)27.3) && (bmi_f < (float)32.3))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : OverWeight");
                        }
                        else if(bmi_f >= (float)32.3)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Obese");
                        }

                    }
                    else if(selectedGenderId==R.id.rdMale && selectedUnitId==R.id.rdUsUnit)
                    {

                        // US units use the same male bands as the metric branch; only the factor
                        // changes. For example, 154 lb and 69 in give 154 / 4761 * 703 ≈ 22.74,
                        // which is normal.
                        float bmi_m=(w /h2)*703;

                        if(bmi_m < (float)20.7)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : UnderWeight");
                        }
                        else if((bmi_m >= (float)20.7) && (bmi_m < (float)26.4))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Normal");

                        }
                        else if((bmi_m >= (float)26.4) && (bmi_m < (float)27.8))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Marginally Overweight");

                        }
                        else if((bmi_m >= (float)27.8) && (bmi_m < (float)31.1))
                        {

                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : OverWeight");

                        }
                        else if(bmi_m >= (float)31.1)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_m+"\n"+"Status : Obese");
                        }
                    }
                    else if(selectedGenderId==R.id.rdfemale && selectedUnitId==R.id.rdUsUnit)
                    {


                        // US units with the female bands. A zero height makes h2 zero, so the
                        // float division gives Infinity or NaN instead of throwing. Infinity lands
                        // in the obese band, while NaN fails every comparison and shows no dialog.
                        float bmi_f=(w /h2)*703;

                        if(bmi_f < (float)19.1)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : UnderWeight");
                        }
                        else if((bmi_f >= (float)19.1) && (bmi_f < (float)25.8))
                        {

                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Normal");

                        }
                        else if((bmi_f >= (float)25.8) && (bmi_f < (float)27.3))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Marginally Overweight");

                        }
                        else if((bmi_f >= (float)27.3) && (bmi_f < (float)32.3))
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : OverWeight");
                        }
                        else if(bmi_f >= (float)32.3)
                        {
                            showMessage(BMICalculator.this, "BMI Result", "BMI "
                                    + bmi_f+"\n"+"Status : Obese");
                        }
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }


            }

        });

        // Clears only the three text fields; the gender and unit selections and the labels stay as
        // they were.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                edtAge.setText("");
                edtWeight.setText("");
                edtHeight.setText("");
            }
        });



        // When the unit changes, the hints and unit labels are updated before the parsing starts.
        // If a field is empty the parse throws, the catch swallows it, and the labels still change
        // while the fields are left as they were. Both ifs are checked in turn, but a checked id
        // can only match one of them.
        rgUnit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
               try{
                if (checkedId == R.id.rdUsUnit)
                {
                    edtAge.setHint("Enter Age");
                    edtWeight.setHint("Enter Weight in ");
                    edtHeight.setHint("Enter Height in ");
                    txtYears.setText("Years");
                    txtWeight.setText("Pounds / LBs");
                    txtHeight.setText("Inches");
                    // Converts the typed values into the new unit, using 2.2 pounds per kilogram
                    // and 2.54 centimeters per inch. For example, 70 kg becomes 154.0 lb and 175
                    // cm becomes about 68.9 in. The result is written back as the raw float text.
                    float w= Float.parseFloat(edtWeight.getText().toString());
                    float h=Float.parseFloat( edtHeight.getText().toString());
                    edtWeight.setText("" + w * 2.2F);
                    edtHeight.setText("" + h / 2.54F);


                }
                 if (checkedId == R.id.rdMetricUnit)
                 {
                     edtAge.setHint("Enter Age");
                     edtWeight.setHint("Enter Weight in ");
                     edtHeight.setHint("Enter Height in ");
                    txtYears.setText("Years");
                    txtWeight.setText("Kgs");
                    txtHeight.setText("Cms");
                     // Does the reverse conversion, dividing the weight by 2.2 and multiplying the
                     // height by 2.54. Switching back and forth runs the values through float
                     // arithmetic each time, so trailing digits can appear.
                     float w= Float.parseFloat(edtWeight.getText().toString());
                     float h=Float.parseFloat( edtHeight.getText().toString());
                     edtWeight.setText("" + w / 2.2F);
                     edtHeight.setText("" + h * 2.54F);
                }
               }
               catch (Exception e){
                   e.printStackTrace();
               }
            }
        });

        // Shows the layout matching the checked gender and hides the other one. An id that matches
        // neither button leaves both as they are.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {

                if (checkedId == R.id.rdMale)
                {
                    linMale.setVisibility(View.VISIBLE);
                    linFemale.setVisibility(View.GONE);
                }
                if (checkedId == R.id.rdfemale)
                {
                    linFemale.setVisibility(View.VISIBLE);
                    linMale.setVisibility(View.GONE);
                }
            }

        });

    }


    /**
     * The title and message are wrapped in a black font tag and parsed as HTML, so any markup
     * characters in the text are read as HTML. The dialog cannot be cancelled by back or an
     * outside tap; only the Close button dismisses it.
     */
    public void showMessage(Context context, String title, String message)
    {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

        alertDialogBuilder.setTitle( Html.fromHtml("<font color='#000000'>"+title+"</font>"))
                .setMessage(Html.fromHtml("<font color='#000000'>"+ message+"</font>"))
                .setCancelable(false)
                .setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {


            case R.id.share_app:

                // Sharing and rating first check connectivity and show a toast when offline; the
                // share text links to the store page for this app's own package name.
                if (isOnline())
                {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great Workout & Diet application. http://play.google.com/store/apps/details?id="+context.getPackageName());
                    sendIntent.setType("text/plain");
                    sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(Intent.createChooser(sendIntent, "Share with Friends"));
                }
                else {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                }
                return true;



            // Opens a chooser for an email to the contact address with an empty subject and body.
            // If no app can handle it, the ActivityNotFoundException is ignored and nothing
            // happens.
            case R.id.contact:

                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("message/rfc822");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "");
                email.putExtra(Intent.EXTRA_TEXT, "");

                try {
                    startActivity(Intent.createChooser(email, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                }

                return true;


            case R.id.rate_us:

                // Opens the store page as a web link in a new task, again only when a network is
                // active or connecting.
                if(isOnline())
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                else
                {
                    Toast toast = Toast.makeText(getApplicationContext(), "No Internet Connection..", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL| Gravity.CENTER_HORIZONTAL, 0, 0);
                    toast.show();
                }



                return true;


            case R.id.txt_privacy:

                Intent intent3 = new Intent(BMICalculator.this, Privacy_Policy_activity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent3);


                return true;

            // Starts the consent screen without extra flags, so it stacks on top of this activity.
            case R.id.change_consent:

                startActivity(new Intent(BMICalculator.this, ChangeConsent_Activity.class));

                return true;


            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * getActiveNetworkInfo returns null when there is no active network, so the null check makes
     * that case count as offline. A network that is still connecting counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // The same ad-or-finish choice as the toolbar navigation is applied.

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
