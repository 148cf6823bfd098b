/*
 * Checks under Robolectric that the main screen's list has one row per target screen, and that
 * tapping each row through Screens.openFromMain starts the screen class expected at that position.
 * The application object must be the app's own App class, and one row's label is also checked as
 * text.
 */
package epic.workout.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachRowOpensTheScreenItNames() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Class<?>[] expected = {BasicExercise.class, ABSExercise.class, ARMExercise.class, LEGExercise.class,
                ButtocksExercise.class, CardioExercise.class, FullExercise.class,
                BMICalculator.class, BodyFatCalculator.class, CalorieCalculator.class};
        ListView list = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.listMain);
        assertEquals(expected.length, list.getAdapter().getCount());
        for (int row = 0; row < expected.length; row++) {
            assertEquals(expected[row], Screens.openFromMain(row).getClass());
        }
        // Position 7 is the eighth entry, the same row that the expected array maps to
        // BMICalculator.
        assertEquals("BMI Calculator", list.getAdapter().getItem(7).toString());
    }
}
