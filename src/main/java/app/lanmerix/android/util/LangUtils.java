package app.lanmerix.android.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.lanmerix.android.Sera;

/**
 * The app's language ("en" or "ar"), kept in AppPref under FINDOOD_SELECTED_LANG, and the locale
 * switch. Java, so that isCurrentLangArabic reads both as a call and as a property in Kotlin.
 */
public final class LangUtils {

    private static final String KEY_SELECTED_LANG = "FINDOOD_SELECTED_LANG";

    private static final LangUtils INSTANCE = new LangUtils();

    public static LangUtils get() {
        return INSTANCE;
    }

    public boolean isCurrentLangArabic() {
        return "ar".equals(getCurrentAppLang());
    }

    public static String getCurrentAppLang() {
        String lang = Sera.Companion.getInstance().getAppPref().getString(KEY_SELECTED_LANG);
        return lang == null || lang.isEmpty() ? "en" : lang;
    }

    public static void switchAppLanguage(String lang) {
        Sera.Companion.getInstance().getAppPref().saveString(KEY_SELECTED_LANG, lang);
        applyLocale(Sera.Companion.getInstance().getResources(), lang);
    }

    public static void changeCurrentLocale(Activity activity, String lang) {
        switchAppLanguage(lang);
        applyLocale(activity.getResources(), lang);
    }

    /** Applies the saved language to the app and to the activity, as each screen opens. */
    public static void applySavedLocale(Activity activity) {
        applyLocale(Sera.Companion.getInstance().getResources(), getCurrentAppLang());
        applyLocale(activity.getResources(), getCurrentAppLang());
    }

    private static void applyLocale(Resources resources, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
