package epic.workout.diet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import org.robolectric.Robolectric;

import java.util.function.Predicate;

/**
 * Test helper: moves through the app as a user does, from the main screen on.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the main screen, taps the row at the given position and opens the screen it starts. */
    static Activity openFromMain(int row) {
        return tapRow(Robolectric.setupActivity(MainActivity.class), R.id.listMain, row);
    }

    /** Taps a row of the given list and opens the screen it starts. */
    static Activity tapRow(Activity activity, int listId, int row) {
        ListView list = activity.findViewById(listId);
        shadowOf(list).performItemClick(row);
        return follow(activity);
    }

    /** Builds, up to resumed, the activity that the given one started last. */
    static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> next =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(next, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the up arrow of the screen's toolbar. */
    static void up(Activity activity) {
        Toolbar toolbar = (Toolbar) find(activity.getWindow().getDecorView(), v -> v instanceof Toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no up arrow");
    }

    /** The first view in the tree, depth first, that passes the test, or null. */
    static View find(View view, Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
