/*
 * Checks the ad-consent screen and the privacy policy screen under Robolectric. It reads the same
 * "pref_ads" preferences whose "ads_const" value the exercise screens use to choose a plain or a
 * non-personalized banner request. Each test reaches the consent screen through the BMI
 * calculator's change_consent menu item. The locale set by @Config decides whether a consent
 * dialog appears at all.
 */
package epic.workout.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndPrivacyTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("pref_ads", Context.MODE_PRIVATE);
    }

    private static Activity openConsent() {
        Activity bmi = Screens.openFromMain(7);
        shadowOf(bmi).clickMenuItem(R.id.change_consent);
        return Screens.follow(bmi);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentDialogStoresYesAsZeroAndNoAsOne() {
        Activity consent = openConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.lin_no).performClick();
        // The default of -1 tells a missing value apart from both stored choices: "no" stores 1
        // and closes the screen, "yes" stores 0 and dismisses the dialog.
        assertEquals(1, prefs().getInt("ads_const", -1));
        assertTrue(consent.isFinishing());
        openConsent();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.lin_yes).performClick();
        assertEquals(0, prefs().getInt("ads_const", -1));
        assertTrue(!dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void outsideTheEeaConsentIsStoredAtOnce() {
        // Storing 1 first makes it visible that opening the screen in a US locale overwrites it
        // with 0 without any dialog.
        prefs().edit().putInt("ads_const", 1).commit();
        Activity consent = openConsent();
        assertEquals(0, prefs().getInt("ads_const", -1));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals("You are not in EEA Country ", ((TextView) consent.findViewById(R.id.txtConcent)).getText().toString());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void privacyLinkOfTheDialogOpensThePolicy() {
        Activity consent = openConsent();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_privacy).performClick();
        // The dialog's privacy link must start the policy screen, which then closes through its up
        // arrow.
        Activity privacy = Screens.follow(consent);
        assertEquals(Privacy_Policy_activity.class, privacy.getClass());
        Screens.up(privacy);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void privacyScreenShowsThePolicy() {
        Activity calorie = Screens.openFromMain(9);
        shadowOf(calorie).clickMenuItem(R.id.txt_privacy);
        Activity privacy = Screens.follow(calorie);
        // innerText gathers the text of the whole window's view tree, so the phrase may sit in any
        // view.
        assertTrue(shadowOf(privacy.getWindow().getDecorView()).innerText().contains("your choice about ads"));
    }
}
