/*
 * Static helpers that are never instantiated. Hiding the keyboard walks a context's wrapper chain
 * to its activity. The language code stored by saveLanguage is read back by wrapContext to build a
 * context with that locale. One main-thread Handler is created on first use and shared by every
 * caller.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Keyboard, language and log helpers shared by the screens. The chosen language is kept in the
 * "dailyapp" preferences under "language"; wrapContext applies it to a screen's base context.
 */
public final class KeyboardUtils {
    private static final String PREFS = "dailyapp";
    private static final String KEY_LANGUAGE = "language";
    private static Handler mainHandler;

    private KeyboardUtils() {
    }

    /** Hides the soft keyboard of the activity behind the given context, if any. */
    public static void hideKeyboard(Context context) {
        // Returns early for application or service contexts, where no activity and so no window
        // exists.
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still carries the window token, which is all
            // hideSoftInputFromWindow needs.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Returns a context whose resources use the saved language; the base itself if none is saved. */
    public static Context wrapContext(Context base) {
        String language = getSavedLanguage(base);
        if (language == null || language.isEmpty()) {
            return base;
        }
        Locale locale = new Locale(language);
        // Sets the process-wide default as well, so Locale-dependent formatting follows the chosen
        // language and not only the resources.
        Locale.setDefault(locale);
        // Copies the current configuration so that only the locale changes; for example, a saved
        // "fr" gives a context whose strings resolve from values-fr resources.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(locale);
        return base.createConfigurationContext(config);
    }

    public static void saveLanguage(Context context, String languageCode) {
        SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        pref.edit().putString(KEY_LANGUAGE, languageCode).commit();
    }

    public static String getSavedLanguage(Context context) {
        // Defaults to the empty string, which wrapContext treats as no saved language.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debugLog(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a context that is not a wrapper
        // ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
