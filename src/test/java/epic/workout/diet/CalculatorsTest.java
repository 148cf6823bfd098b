/*
 * Drives the BMI, body-fat and calorie calculator screens under Robolectric. Each test opens a
 * calculator from its row of the main list and types into its fields. It then clicks buttons or
 * menu items and checks the resulting dialog, toast, field text or started intent. The helpers
 * type and text write and read views by id. result and figure read the latest dialog Robolectric
 * recorded, so they must follow a calculate click that opens one.
 */
package epic.workout.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    /**
     * Rows of the main list passed to Screens.openFromMain; upAndBackLeaveEachCalculator loops
     * from BMI to CALORIE, so the three must stay consecutive.
     */
    private static final int BMI = 7, BODY_FAT = 8, CALORIE = 9;

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the result dialog that the last check showed. */
    static String result() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails here if the click produced no visible dialog, before the message is read.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void bmiShowsIndexAndStatus() {
        Activity bmi = Screens.openFromMain(BMI);
        type(bmi, R.id.edtAge, "30");
        type(bmi, R.id.edtWeight, "70");
        type(bmi, R.id.edtHeight, "175");
        bmi.findViewById(R.id.btnBMICal).performClick();
        // 70 kg over 1.75 m squared is 70 / 3.0625 = 22.857143, shown together with the Normal
        // status.
        assertEquals("BMI 22.857143 Status : Normal", result());
    }

    @Test
    public void bodyFatShowsPercentageForWomen() {
        Activity bodyFat = Screens.openFromMain(BODY_FAT);
        bodyFat.findViewById(R.id.rdBMRfemale1).performClick();
        // Choosing female reveals the hip field, so this check runs before text is typed into it.
        assertTrue(bodyFat.findViewById(R.id.edtBMRHip1).isShown());
        type(bodyFat, R.id.edtBMRWeight1, "60");
        type(bodyFat, R.id.edtBMRHeight1, "70");
        type(bodyFat, R.id.edtBMRHip1, "95");
        type(bodyFat, R.id.edtBMRWrist1, "15");
        type(bodyFat, R.id.edtBMRForearm1, "25");
        bodyFat.findViewById(R.id.btnBMRCal1).performClick();
        // Passing result() as the assertion message shows the full dialog text when the prefix
        // does not match.
        assertTrue(result(), result().startsWith("Body Fat 43.5"));
    }

    @Test
    public void calorieShowsDailyFigure() {
        Activity calorie = Screens.openFromMain(CALORIE);
        calorie.findViewById(R.id.rdBMRfemale).performClick();
        type(calorie, R.id.edtBMRAge, "30");
        type(calorie, R.id.edtBMRWeight, "60");
        type(calorie, R.id.edtBMRHeight, "165");
        calorie.findViewById(R.id.btnBMRCal).performClick();
        // For a 30-year-old woman of 60 kg and 165 cm, 655 + 9.6×60 + 1.8×165 − 4.7×30 = 655 + 576
        // + 297 − 141 = 1387.
        assertEquals("Calorie :1387.0", result());
    }

    @Test
    public void emptyFieldShowsToast() {
        Activity bmi = Screens.openFromMain(BMI);
        type(bmi, R.id.edtAge, "30");
        type(bmi, R.id.edtWeight, "70");
        bmi.findViewById(R.id.btnBMICal).performClick();
        assertEquals("Please Enter Height", ShadowToast.getTextOfLatestToast());
        // Height is left empty, so the click must toast instead of opening a dialog; the null
        // check relies on Robolectric clearing recorded dialogs between tests.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void unitSwitchConvertsTypedValues() {
        Activity bmi = Screens.openFromMain(BMI);
        type(bmi, R.id.edtWeight, "70");
        type(bmi, R.id.edtHeight, "254");
        bmi.findViewById(R.id.rdUsUnit).performClick();
        // Switching to US units converts what was typed: 70 × 2.2 = 154.0 and 254 / 2.54 = 100.0;
        // switching back gives 154 / 2.2 = 70.0.
        assertEquals("154.0", text(bmi, R.id.edtWeight));
        assertEquals("100.0", text(bmi, R.id.edtHeight));
        assertEquals("Pounds / LBs", text(bmi, R.id.txtWeight));
        bmi.findViewById(R.id.rdMetricUnit).performClick();
        assertEquals("70.0", text(bmi, R.id.edtWeight));
        assertEquals("Cms", text(bmi, R.id.txtHeight));
    }

    @Test
    public void resetClearsFields() {
        Activity calorie = Screens.openFromMain(CALORIE);
        type(calorie, R.id.edtBMRAge, "30");
        type(calorie, R.id.edtBMRWeight, "60");
        calorie.findViewById(R.id.btnDel).performClick();
        assertEquals("", text(calorie, R.id.edtBMRAge));
        assertEquals("", text(calorie, R.id.edtBMRWeight));
    }

    @Test
    public void menuItemsStartTheirScreens() {
        Activity bmi = Screens.openFromMain(BMI);
        shadowOf(bmi).clickMenuItem(R.id.rate_us);
        Intent rate = shadowOf(bmi).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=epic.workout.diet"), rate.getData());
        shadowOf(bmi).clickMenuItem(R.id.share_app);
        // Share and contact are wrapped in a chooser, so the intent checked is the one stored
        // under EXTRA_INTENT.
        Intent share = shadowOf(bmi).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=epic.workout.diet"));
        shadowOf(bmi).clickMenuItem(R.id.contact);
        Intent mail = shadowOf(bmi).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        shadowOf(bmi).clickMenuItem(R.id.change_consent);
        assertEquals(ChangeConsent_Activity.class, Screens.follow(bmi).getClass());
        shadowOf(bmi).clickMenuItem(R.id.txt_privacy);
        assertEquals(Privacy_Policy_activity.class, Screens.follow(bmi).getClass());
    }

    @Test
    public void rateAndShareToastWhenOffline() {
        Activity bodyFat = Screens.openFromMain(BODY_FAT);
        ConnectivityManager connectivity = (ConnectivityManager) bodyFat.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the rate and share items must toast and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(bodyFat).clickMenuItem(R.id.rate_us);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion sees the toast raised by share, not the one left by rate.
        ShadowToast.reset();
        shadowOf(bodyFat).clickMenuItem(R.id.share_app);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(bodyFat).getNextStartedActivity());
    }

    @Test
    public void upAndBackLeaveEachCalculator() {
        // Covers rows 7, 8 and 9; each calculator is opened again for the back test because the
        // first is already finishing after up.
        for (int row = BMI; row <= CALORIE; row++) {
            Activity calculator = Screens.openFromMain(row);
            Screens.up(calculator);
            assertTrue(calculator.isFinishing());
            calculator = Screens.openFromMain(row);
            calculator.onBackPressed();
            assertTrue(calculator.isFinishing());
        }
    }

    /** The number at the end of the result dialog's message. */
    static float figure() {
        // Splits on spaces and colons and parses the last word, so "Calorie :1387.0" gives 1387.0;
        // a message ending in a word such as Normal would not parse.
        String[] words = result().split("[ :]");
        return Float.parseFloat(words[words.length - 1]);
    }

    @Test
    public void calorieGivesTheSameFigureInBothUnitSystems() {
        Activity calorie = Screens.openFromMain(CALORIE);
        type(calorie, R.id.edtBMRAge, "30");
        type(calorie, R.id.edtBMRWeight, "80");
        // 177.8 cm is 70 in, and 80 kg is the 176 lb the unit switch below must show.
        type(calorie, R.id.edtBMRHeight, "177.8");
        calorie.findViewById(R.id.btnBMRCal).performClick();
        // 66 + 13.7×80 + 5×177.8 − 6.8×30 = 66 + 1096 + 889 − 204 = 1847; the tolerance of 1
        // absorbs rounding between the two unit systems.
        assertEquals(1847, figure(), 1);
        calorie.findViewById(R.id.rdBMRUsUnit).performClick();
        assertEquals("176.0", text(calorie, R.id.edtBMRWeight));
        calorie.findViewById(R.id.btnBMRCal).performClick();
        assertEquals(1847, figure(), 1);
        calorie.findViewById(R.id.rdBMRfemale).performClick();
        calorie.findViewById(R.id.btnBMRCal).performClick();
        // After switching to female, the expected value in pounds and inches is 655 + 765.6 + 329
        // − 141 ≈ 1608.6.
        assertEquals(655 + 4.35f * 176 + 4.7f * 70 - 4.7f * 30, figure(), 1);
    }

    @Test
    public void bodyFatForMenIsTheSameInBothUnitSystems() {
        Activity bodyFat = Screens.openFromMain(BODY_FAT);
        type(bodyFat, R.id.edtBMRWeight1, "80");
        type(bodyFat, R.id.edtBMRHeight1, "85");
        bodyFat.findViewById(R.id.btnBMRCal1).performClick();
        assertEquals(17.1, figure(), 0.2);
        bodyFat.findViewById(R.id.rdBMRUsUnit1).performClick();
        type(bodyFat, R.id.edtBMRWeight1, "176");
        // The values are retyped in US units rather than converted: 85 / 2.54 ≈ 33.46 and 80 × 2.2
        // = 176, so the result must match the metric one within 0.2.
        type(bodyFat, R.id.edtBMRHeight1, "33.46");
        bodyFat.findViewById(R.id.btnBMRCal1).performClick();
        assertEquals(17.1, figure(), 0.2);
    }
}
