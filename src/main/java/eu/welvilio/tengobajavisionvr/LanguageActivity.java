/*
 * First-run language picker. Each of three buttons stores Castellano, Euskara or English, then
 * moves to PresentationActivity and marks the first launch as done. When the preference says this
 * is not the first launch, onCreate skips the choice, goes straight to PresentationActivity and
 * finishes itself so back does not return here.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Language;

public class LanguageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        setTitle("");
        findViewById(R.id.es).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The application context is used for storing, so the write does not depend on
                // this activity, which finishes right after.
                BajaVisionPreferencesManager.setLanguage(getApplicationContext(), Language.CASTELLANO);
                next();
            }
        });
        findViewById(R.id.eu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BajaVisionPreferencesManager.setLanguage(getApplicationContext(), Language.EUSKARA);
                next();
            }
        });
        findViewById(R.id.en).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BajaVisionPreferencesManager.setLanguage(getApplicationContext(), Language.ENGLISH);
                next();
            }
        });
        // The listeners are already set, but finishing here means they are never used on later
        // launches; the layout is still inflated briefly first.
        if(!BajaVisionPreferencesManager.isFirstLaunch(this)) {
            Intent intent = new Intent(this, PresentationActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void next(){
        Intent intent = new Intent(this, PresentationActivity.class);
        // The flag is cleared only after a language is chosen, so leaving without choosing shows
        // this picker again on the next start.
        BajaVisionPreferencesManager.setFirstLaunch(this,false);
        startActivity(intent);
        finish();
    }
}
