package eu.welvilio.tengobajavisionvr.preferences;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a context so that its resources load in a given language, whatever the system one is.
 */
public class ContextWrapper extends android.content.ContextWrapper {

    public ContextWrapper(Context base) {
        super(base);
    }

    /**
     * The original configuration is copied, not changed, so only the returned context uses the new
     * locale.
     */
    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(newLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 resources pick the language from the locale list.
            configuration.setLocales(new LocaleList(newLocale));
        }
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }
}
