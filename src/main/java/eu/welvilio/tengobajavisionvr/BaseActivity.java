package eu.welvilio.tengobajavisionvr;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.ContextWrapper;

import java.util.Locale;

/**
 * Clase de la que extender las Activities para que hereden el comportamiento de cambio de
 * idioma.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before the activity reads any resources, makes strings load in the
        // language saved in preferences.
        super.attachBaseContext(ContextWrapper.wrap(newBase, new Locale(BajaVisionPreferencesManager.getLanguage(newBase).getIsoKey())));
    }
}
