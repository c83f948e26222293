/*
 * Reads and writes the first-launch flag and the chosen language in the app's default
 * SharedPreferences. Language is stored as its ISO key and turned back into a Language when read.
 */
package eu.welvilio.tengobajavisionvr.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class BajaVisionPreferencesManager {
    private static final Language DEFAULT_LANGUAGE = Language.ENGLISH;
    private static final String PREFERENCE_LANGUAGE = "language";
    private static final String FIRST_TIME = "first_time";

    public static boolean isFirstLaunch(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as true, so a fresh install counts as a first launch until
        // setFirstLaunch stores false.
        return preference.getBoolean(FIRST_TIME, true);
    }

    public static void setFirstLaunch(Context context, boolean firstLaunch) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(FIRST_TIME, firstLaunch);
        // apply() changes the in-memory values at once and writes to disk in the background,
        // without reporting a result.
        editor.apply();
    }

    public static Language getLanguage(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        String key = preference.getString(PREFERENCE_LANGUAGE, DEFAULT_LANGUAGE.getIsoKey());
        // With nothing stored, the default "en" gives ENGLISH. A stored key that no Language
        // matches makes makeFromIsoKey throw IllegalArgumentException.
        return Language.makeFromIsoKey(key);
    }

    public static void setLanguage(Context context, Language language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor =  preferences.edit();
        editor.putString(PREFERENCE_LANGUAGE, language.getIsoKey());
        editor.apply();
    }
}
