/*
 * Screen shown before the VR symptoms flow. It shows an icon chosen by the stored language and a
 * link text that responds to taps, and it offers back (finish) and next (start SintomasActivity).
 * The language read in onCreate is kept in lang, and onResume recreates the activity when the
 * stored preference no longer matches, so returning after a settings change redraws the screen.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Language;
import eu.welvilio.tengobajavisionvr.vr.SintomasActivity;

public class ExplicacionActivity extends BaseActivity {

    /**
     * Language in effect when the screen was built; onResume compares the stored preference
     * against it.
     */
    private Language lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and passes the language currently stored, so whatever
        // setLanguage applies is in place before the layout inflates.
        BajaVisionPreferencesManager.setLanguage(getApplicationContext(), BajaVisionPreferencesManager.getLanguage(getApplicationContext()));
        setContentView(R.layout.activity_explicacion_vr);
        lang = BajaVisionPreferencesManager.getLanguage(this);
        // A language without its own case falls back to the Spanish icon.
        ImageView icon = findViewById(R.id.icono);
        switch (lang) {
            case CASTELLANO:
                icon.setImageResource(R.drawable.icono);
                break;
            case EUSKARA:
                icon.setImageResource(R.drawable.icono_eu);
                break;
            case ENGLISH:
                icon.setImageResource(R.drawable.icono_en);
                break;
            default:
                icon.setImageResource(R.drawable.icono);
                break;
        }
        setTitle("");

        TextView textView = findViewById(R.id.enlace);
        // The string resource holds HTML; Html.fromHtml turns it into styled text, and
        // LinkMovementMethod makes its links respond to taps.
        textView.setText(Html.fromHtml(getString(R.string.enlace)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

    }

    private void next(){
        // Starts the next screen without finishing this one, so back from SintomasActivity returns
        // here.
        startActivity(new Intent(this, SintomasActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enum constants compare exactly by identity; a mismatch means the language changed while
        // this screen was not in front.
        if (lang != BajaVisionPreferencesManager.getLanguage(this)) {
            recreate();
        }
    }
}
