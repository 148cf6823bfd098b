/*
 * Application class that enables multidex by calling MultiDex.install after the base onCreate.
 */
package epic.workout.diet;

import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class App extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
    }
}
