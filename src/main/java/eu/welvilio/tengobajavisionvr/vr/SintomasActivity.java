/*
 * Shows the VR menu layout and gives each listed button a listener that starts the VR activity at
 * the same position. A separate back button closes the menu.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import eu.welvilio.tengobajavisionvr.BaseActivity;
import eu.welvilio.tengobajavisionvr.R;

/**
 * VR menu: one button for each VR screen. This activity stays open, so back returns here.
 */
public class SintomasActivity extends BaseActivity {

    // Parallel arrays: the button at each position opens the activity at the same position.
    private static final int[] BUTTONS = {
            R.id.vr_perdida_campo_visual,
            R.id.vr_vision_parcheada,
            R.id.vr_fotofobia,
            R.id.vr_perdida_sensibilidad_contraste,
            R.id.vr_perdida_vision_central,
            R.id.vr_hemianopsia_homonima,
            R.id.vr_perdida_agudeza_visual,
            R.id.vr_combine_symptoms
    };
    /**
     * Must match BUTTONS in order and length. onCreate indexes both arrays with the same i, so a
     * shorter array throws ArrayIndexOutOfBoundsException and a shifted entry opens the wrong
     * screen.
     */
    private static final Class<?>[] ACTIVITIES = {
            VrPerdidaCampoVisualActivity.class,
            VrVisionParcheadaActivity.class,
            VrFotofobiaActivity.class,
            VrPerdidaSensibilidadContrasteActivity.class,
            VrPerdidaVisionCentralActivity.class,
            VrHemianopsiaHomonimaActivity.class,
            VrPerdidaAgudezaVisualActivity.class,
            VrCombinarSintomasActivity.class
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sintomas);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local so that each anonymous listener captures its own button's
            // class rather than the loop index.
            final Class<?> activity = ACTIVITIES[i];
            // Each id must exist in activity_sintomas. For a missing id findViewById returns null,
            // and setOnClickListener then throws NullPointerException.
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An explicit intent by class, with no extras passed to the started screen.
                    startActivity(new Intent(SintomasActivity.this, activity));
                }
            });
        }

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the menu, as the system back key would.
                finish();
            }
        });
    }
}
