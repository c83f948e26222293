/*
 * Main menu: shows the logo for the stored language and routes each tapped section to a screen.
 * The distintivo, about, symptoms, illnesses and patrocinadores sections all open
 * BottomBarActivity with an "action" extra from Constants that selects its content; settings,
 * share and VR open their own activities. ButterKnife.bind runs after setContentView to fill image
 * and wire the @OnClick methods. onResume recreates the screen when the language preference
 * differs from the one read in onCreate.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.preferences.Language;

public class MainActivity extends BaseActivity{

    @BindView(R.id.image)
    ImageView image;

    /**
     * Language seen at creation; onResume compares the stored preference against it.
     */
    private Language lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        lang = BajaVisionPreferencesManager.getLanguage(this);
        // CASTELLANO shares the default branch, so any language other than Euskara or English
        // shows the Spanish icon.
        switch (BajaVisionPreferencesManager.getLanguage(this)){
            case CASTELLANO:
            default: {
                image.setImageResource(R.drawable.icono);
                break;
            }
            case EUSKARA: {
                image.setImageResource(R.drawable.icono_eu);
                break;
            }
            case ENGLISH: {
                image.setImageResource(R.drawable.icono_en);
                break;
            }
        }
    }

    @OnClick(R.id.distintivoLayout)
    public void distintivoClicked() {
        Intent intent = new Intent(this, BottomBarActivity.class);
        // The "action" key is what BottomBarActivity receives; changing the key here alone would
        // change which content it gets.
        intent.putExtra("action", Constants.DISTINTIVO);
        startActivity(intent);
    }

    @OnClick(R.id.aboutLayout)
    public void aboutClicked() {
        Intent intent = new Intent(this, BottomBarActivity.class);
        intent.putExtra("action", Constants.ABOUT);
        startActivity(intent);
    }

    @OnClick(R.id.symptomsLayout)
    public void symptomsClicked() {
        Intent intent = new Intent(this, BottomBarActivity.class);
        intent.putExtra("action", Constants.SYMPTOMS);
        startActivity(intent);
    }

    @OnClick(R.id.illnessesLayout)
    public void illnessesClicked() {
        Intent intent = new Intent(this, BottomBarActivity.class);
        intent.putExtra("action", Constants.ILLNESSES);
        startActivity(intent);
    }

    @OnClick(R.id.settingsLayout)
    public void settingsClicked() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.shareLayout)
    public void shareClicked() {
        Intent intent = new Intent(this, ShareActivity.class);
        startActivity(intent);
    }

    /**
     * The VR section opens the explanation screen first, not SintomasActivity directly.
     */
    @OnClick(R.id.VRlayout)
    public void VRclicked() {
        Intent intent = new Intent(this, ExplicacionActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.patrocinadores)
    public void patrocinadoresClicked() {
        Intent intent = new Intent(this, BottomBarActivity.class);
        intent.putExtra("action", Constants.PATROCINADORES);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from SettingsActivity after a language change reaches this branch and rebuilds
        // the menu in the new language.
        if (lang != BajaVisionPreferencesManager.getLanguage(this)){
            recreate();
        }
    }
}
