/*
 * Walks all seven exercise lists reached from rows 0 to 6 of the main screen. Each row must open
 * the expected exercise screen, which must show bullet instructions and a looping picture and
 * close by up or by back. Each list must close the same way and, in most tests, offer working menu
 * items. Further tests reach each list's interstitial ad through reflection to check how taps and
 * back presses follow its load and close callbacks. A last test confirms that sample screens load
 * their own drawable.
 */
package epic.workout.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import epic.workout.diet.abs.*;
import epic.workout.diet.arm.*;
import epic.workout.diet.basic.*;
import epic.workout.diet.butt.*;
import epic.workout.diet.cardio.*;
import epic.workout.diet.full.*;
import epic.workout.diet.leg.*;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListsTest {
    /**
     * Opens the list at the given main row, then taps each of its rows: the screen that opens
     * (through the interstitial stand-in) must be the expected one, show its instruction bullets
     * and its looping picture, and leave by its up arrow and by back. Then the list itself leaves
     * by up and by back.
     */
    static Activity tapEveryRow(int mainRow, int listId, Class<?>... expected) {
        Activity list = Screens.openFromMain(mainRow);
        // The adapter must hold exactly as many rows as classes given, so a row added to a list
        // without adding it here fails the test.
        assertEquals(expected.length, ((ListView) list.findViewById(listId)).getAdapter().getCount());
        for (int row = 0; row < expected.length; row++) {
            Activity screen = Screens.tapRow(list, listId, row);
            assertEquals("row " + row, expected[row], screen.getClass());
            View content = screen.findViewById(android.R.id.content);
            // Instructions are found as a TextView whose text starts with a bullet, the way each
            // exercise screen writes them.
            assertNotNull(screen.getClass().getName(), Screens.find(content,
                    v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("\u2022")));
            AnimationDrawable picture = (AnimationDrawable) Screens.find(content,
                    v -> v.getBackground() instanceof AnimationDrawable).getBackground();
            // At least one frame and not one-shot is what each screen's setOneShot(false) setup
            // produces.
            assertTrue(picture.getNumberOfFrames() > 0 && !picture.isOneShot());
            Screens.up(screen);
            assertTrue(screen.isFinishing());
            // The screen closed by up is finishing, so the row is tapped again to test back on a
            // fresh one.
            screen = Screens.tapRow(list, listId, row);
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
        Screens.up(list);
        assertTrue(list.isFinishing());
        list = Screens.openFromMain(mainRow);
        list.onBackPressed();
        assertTrue(list.isFinishing());
        // Both earlier list instances are finishing, so a fresh one is returned for menuWorks to
        // click.
        return Screens.openFromMain(mainRow);
    }

    /** Each item of menu_main starts the screen or intent it names. */
    static void menuWorks(Activity list) {
        shadowOf(list).clickMenuItem(R.id.rate_us);
        // Rate opens a view intent directly, while share and contact below arrive wrapped in a
        // chooser.
        assertEquals(Intent.ACTION_VIEW, shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(list).clickMenuItem(R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(list).clickMenuItem(R.id.contact);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());
        shadowOf(list).clickMenuItem(R.id.change_consent);
        assertEquals(ChangeConsent_Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        shadowOf(list).clickMenuItem(R.id.txt_privacy);
        assertEquals(Privacy_Policy_activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void basicList() {
        menuWorks(tapEveryRow(0, R.id.listBasic, BasicCrunch.class, PushUp.class, LegUpCrunch.class,
                Squat.class, HighKnees.class, Lunge.class, BenchDip.class, BicycleCrunch.class,
                PlankWithLegLift.class, JumpingJacks.class));
    }

    @Test
    public void absList() {
        menuWorks(tapEveryRow(1, R.id.listABS, BasicCrunch.class, RightObliqueCrunch.class,
                LeftObliqueCrunch.class, BicycleCrunch.class, ReverseCrunch.class, LongArmCrunch.class,
                CrossOverCrunch.class, HalfCurlCrunch.class, VerticalLegCrunch.class, Plank.class));
    }

    @Test
    public void armList() {
        tapEveryRow(2, R.id.listARM, OverHeadPress.class, BicepCurl.class,
                epic.workout.diet.arm.TricepExtensionRight.class, epic.workout.diet.arm.TricepExtensionLeft.class,
                BentOverRow.class, FrontRaises.class, ReverseBridgeDips.class, HalfPushUps.class,
                HighSidePlankRight.class, HighSidePlankLeft.class);
    }

    @Test
    public void legList() {
        menuWorks(tapEveryRow(3, R.id.listLEG, SideLegLiftRight.class, SideLegLiftLeft.class,
                SideLegKickRight.class, SideLegKickLeft.class, InnerThighRaiseLeft.class,
                InnerThighRaiseRight.class, HamstringCurls.class, QuadLifts.class, StaticLungeLeft.class,
                StaticLungeRight.class));
    }

    @Test
    public void buttocksList() {
        menuWorks(tapEveryRow(4, R.id.listButt, Squat.class, FrontLunges.class, SideLunge.class,
                DeadLift.class, DonkeyKickRight.class, DonckeyKickLeft.class, HipBridge.class,
                LegExtension.class, Flutter.class, FroggyGluteLifts.class));
    }

    @Test
    public void cardioList() {
        menuWorks(tapEveryRow(5, R.id.listCardio, JogInPlace.class, JumpingJacks.class, KneeUps.class,
                ButtKickers.class, MountainClimbersPulls.class, StepUps.class, PileSquatHops.class,
                SkiHops.class, ShufflePunches.class, JumpRope.class));
    }

    @Test
    public void fullList() {
        menuWorks(tapEveryRow(6, R.id.listFULL, DiagonalCrunch.class, StraightLegCurlUp.class,
                GluteDrop.class, MountainClimbers.class, FrontLunges.class, KneelingLegLiftRight.class,
                KneelingLegLiftLeft.class, PlieSquat.class, HalfCurlBack.class, PlankWithHeelLifts.class,
                BentKneeCurlUp.class, OneLegBridgeRight.class, OneLegBridgeLeft.class, PlankJacks.class,
                SquatJacks.class, FloorToCeilingJumps.class, HighSidePlankRight.class,
                HighSidePlankLeft.class, JumpSquat.class, SpeedSkaters.class, SquatKneeUps.class,
                LeftSidePlank.class, RightSidePlank.class, HiLoPlank.class, DeepSquats.class,
                ChestFly.class, HammerCurls.class, SingleLegDeadliftLeft.class,
                SingleLegDeadliftRight.class, epic.workout.diet.full.TricepExtensionRight.class,
                epic.workout.diet.full.TricepExtensionLeft.class, C_SitRotation.class,
                FlutterKicks.class, LateralRaises.class, FireHydrantRight.class, FireHydrantLeft.class,
                StepUps_GluteLift.class, FrontKicks.class, ReversePlankDips.class,
                ForwardLegExtension.class, FullPushUps.class, HeelTaps.class, InOutTeaser.class,
                ChestPress.class, JumpingLunges.class, Chair.class, OneArmPushUpRight.class,
                OneArmPushUpLeft.class, StraightLegReach.class, SkullCrushers.class));
    }

    static InterstitialAd interstitial(Activity list) throws ReflectiveOperationException {
        // Reads mInterstitialAd1 by name; getDeclaredField sees only fields declared on the list's
        // own class, so renaming or moving that field breaks these tests.
        return (InterstitialAd) list.getClass().getDeclaredField("mInterstitialAd1").get(list);
    }

    @Test
    public void aLoadThatFailsAfterATapOpensNothing() throws ReflectiveOperationException {
        // Indexed by main row: lists[i] is the list view id of the screen opened from main row i.
        int[] lists = {R.id.listBasic, R.id.listABS, R.id.listARM, R.id.listLEG, R.id.listButt,
                R.id.listCardio, R.id.listFULL};
        for (int mainRow = 0; mainRow < lists.length; mainRow++) {
            Activity list = Screens.openFromMain(mainRow);
            InterstitialAd ad = interstitial(list);
            Screens.tapRow(list, lists[mainRow], 0);
            ad.getAdListener().onAdFailedToLoad(3);
            // A failed load reported after the tap must not open the tapped screen.
            assertNull("list " + mainRow, shadowOf(list).getNextStartedActivity());
            // The next ad is still loading when a row is tapped: the row opens at once.
            ad.setAdUnitId(null);
            ad.loadAd(null);
            Screens.tapRow(list, lists[mainRow], 1);
            ad.getAdListener().onAdFailedToLoad(3);
            assertNull("list " + mainRow, shadowOf(list).getNextStartedActivity());
        }
    }

    @Test
    public void backShowsTheAdBeforeTheListCloses() throws ReflectiveOperationException {
        Activity list = Screens.openFromMain(4);
        InterstitialAd ad = interstitial(list);
        AdListener app = ad.getAdListener();
        // Starts true so the assertion below fails if onAdClosed never runs; the array lets the
        // anonymous listener write to it.
        boolean[] closingWhenShown = {true};
        // Wraps the list's own listener to record whether the list was already finishing when the
        // ad closed, then passes the call on.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                closingWhenShown[0] = list.isFinishing();
                app.onAdClosed();
            }
        });
        list.onBackPressed();
        // The list must still be open when the ad closes and be finishing only afterwards.
        assertFalse(closingWhenShown[0]);
        assertTrue(list.isFinishing());
    }

    static int picture(Class<? extends Activity> screen) {
        // setupActivity takes the screen through create, start and resume, so onCreate has already
        // built the picture.
        View content = Robolectric.setupActivity(screen).findViewById(android.R.id.content);
        AnimationDrawable picture = (AnimationDrawable) Screens.find(content,
                v -> v.getBackground() instanceof AnimationDrawable).getBackground();
        // The resource id that Robolectric's drawable shadow recorded for the first frame.
        return shadowOf(picture.getFrame(0)).getCreatedFromResId();
    }

    @Test
    public void screensShowTheirOwnExercise() {
        // Samples from different packages, including the full-package TricepExtensionRight, which
        // shares its name with one in arm.
        assertEquals(R.drawable.front_raises, picture(FrontRaises.class));
        assertEquals(R.drawable.right_side_plank, picture(RightSidePlank.class));
        assertEquals(R.drawable.tricep_extension_right, picture(epic.workout.diet.full.TricepExtensionRight.class));
        assertEquals(R.drawable.skull_crushers, picture(SkullCrushers.class));
    }
}
