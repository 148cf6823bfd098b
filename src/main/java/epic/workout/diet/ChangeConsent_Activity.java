/*
 * Asks the consent SDK for the user's status and region, then stores the outcome as the integer
 * preference "ads_const", which the ad screens read. Outside the EEA it writes 0 straight away. In
 * the EEA, or when the region is unknown, it shows a dialog where yes writes 0 and no writes 1,
 * then closes the screen. If the update fails nothing is written, so any earlier value stays.
 */
package epic.workout.diet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ChangeConsent_Activity extends AppCompatActivity {
    SharedPreferences spref;
    TextView txtConcent;
    SharedPreferences.Editor editor;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_consent);
        spref = getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
        editor = spref.edit();
        txtConcent= findViewById(R.id.txtConcent);

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if(ConsentInformation.getInstance(getBaseContext()).isRequestLocationInEeaOrUnknown()){
                    txtConcent.setText("You are in EEA Country ");
                    // A reply that comes after the user has left shows no dialog on the closed
                    // screen.
                    if (!isFinishing()) {
                        showConsentDialog();
                    }

                }else{
                    txtConcent.setText("You are not in EEA Country ");
                    editor.putInt("ads_const", 0);
                    // commit writes synchronously, so the value is stored before this callback
                    // returns.
                    editor.commit();
                }
            }




            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
            }
        });

    }
    /**
     * setCanceledOnTouchOutside(false) stops taps outside the dialog from closing it without a
     * choice. The privacy link opens the in-app policy screen and leaves the dialog open.
     */
    private void showConsentDialog(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.consent_form_epic);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        final LinearLayout lin_yes = dialog.findViewById(R.id.lin_yes);
        final LinearLayout lin_no = dialog.findViewById(R.id.lin_no);
        TextView txt_privacy= dialog.findViewById(R.id.txt_privacy);
        txt_privacy.setText(Html.fromHtml("<a href='http://privacy-policy.example'>Learn how our partners will collect and use data under our Privacy Policy.</a>"));
        txt_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacy_activity = new Intent(ChangeConsent_Activity.this,Privacy_Policy_activity.class);
                privacy_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacy_activity);
            }
        });
        lin_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 is the same value stored for users outside the EEA, so the ad screens send
                // plain requests.
                editor.putInt("ads_const", 0);
                editor.commit();
                dialog.dismiss();
                finish();
            }
        });
        lin_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad screens treat any nonzero value as a request to attach the
                // non-personalized extras bundle.
                editor.putInt("ads_const", 1);
                editor.commit();
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
