/*
 * Language settings screen. Three buttons choose Castellano, Euskara or English, and the button
 * matching the stored preference gets the selected background. Choosing a different language
 * stores it, repaints the three buttons and recreates the activity so its texts reload; choosing
 * the current language does nothing. Other screens notice the changed preference in their own
 * onResume when shown again.
 */
package eu.welvilio.tengobajavisionvr;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Language;

public class SettingsActivity  extends BaseActivity{

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.es)
    Button es;

    @BindView(R.id.eu)
    Button euButton;

    @BindView(R.id.en)
    Button en;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // The text comes from R.string.settings, so it follows the current language after each
        // recreate.
        title.setText(R.string.settings);

        //Put highlight button with preference language background
        switch (BajaVisionPreferencesManager.getLanguage(this)){
            // A language outside these three cases leaves every button with its layout background.
            case CASTELLANO: {
                es.setBackground(getDrawable(R.drawable.settings_button_selected));
                break;
            }
            case EUSKARA: {
                euButton.setBackground(getDrawable(R.drawable.settings_button_selected));
                break;
            }
            case ENGLISH: {
                en.setBackground(getDrawable(R.drawable.settings_button_selected));
                break;
            }
        }
    }

    /**
     * Only closes the screen; a language choice was already stored when its button was tapped.
     */
    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.es)
    public void esClicked() {
        // The stored language is checked through its iso key, compared case-insensitively with
        // "es", rather than through the enum constant.
        if(!BajaVisionPreferencesManager.getLanguage(this).getIsoKey().equalsIgnoreCase("es")){
            Log.d("Lang", "change to es");
            BajaVisionPreferencesManager.setLanguage(this, Language.CASTELLANO);
            // The repaint comes before recreate; the rebuilt screen then paints the selection
            // again in onCreate from the stored preference.
            es.setBackground(getDrawable(R.drawable.settings_button_selected));
            euButton.setBackground(getDrawable(R.drawable.settings_button));
            en.setBackground(getDrawable(R.drawable.settings_button));
            recreate();
        }
    }

    @OnClick(R.id.eu)
    public void euClicked() {
        // Same pattern as esClicked, keyed on "eu" and storing EUSKARA.
        if(!BajaVisionPreferencesManager.getLanguage(this).getIsoKey().equalsIgnoreCase("eu")){
            Log.d("Lang", "change to eu");
            BajaVisionPreferencesManager.setLanguage(this, Language.EUSKARA);
            es.setBackground(getDrawable(R.drawable.settings_button));
            euButton.setBackground(getDrawable(R.drawable.settings_button_selected));
            en.setBackground(getDrawable(R.drawable.settings_button));
            recreate();
        }
    }

    @OnClick(R.id.en)
    public void enClicked() {
        // Same pattern keyed on "en"; recreate runs only when the language actually changes.
        if(!BajaVisionPreferencesManager.getLanguage(this).getIsoKey().equalsIgnoreCase("en")){
            Log.d("Lang", "change to en");
            BajaVisionPreferencesManager.setLanguage(this, Language.ENGLISH);
            es.setBackground(getDrawable(R.drawable.settings_button));
            euButton.setBackground(getDrawable(R.drawable.settings_button));
            en.setBackground(getDrawable(R.drawable.settings_button_selected));
            recreate();
        }
    }
}
