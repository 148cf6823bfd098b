/*
 * Holds the shared ad switch and ad unit ids; isActive_adMob controls whether CardioExercise sets
 * up any ads.
 */
package epic.workout.diet;

public class Epic_const {
    public static boolean isActive_adMob = true;

      public static String NATIVE_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT_ID";
     public static String BANNER_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
     public static String INTERSTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
}
