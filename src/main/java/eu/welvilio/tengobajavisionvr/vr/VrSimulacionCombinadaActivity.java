/*
 * Reads nine symptom levels from its starting intent and shows them together. Seven of them go,
 * with the paired views of each overlay, to SimulacionCombinadaActivity.setOverlays. Acuity and
 * distortion go to the renderer once initCamera has run. The gamepad's up and down keys and the
 * two control hooks do nothing, so back is the only input that acts.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.fragment.simulator.SimulacionCombinadaActivity;

/**
 * The symptoms chosen in VrCombinarSintomasActivity at once, to both eyes: acuity loss and
 * distortion through the renderer, the others as overlays. It has no controls.
 */
public class VrSimulacionCombinadaActivity extends VrBaseActivity {

    @BindView(R.id.perdida_campo_visual_1)
    PerdidaCampoVisualMask perdidaCampoVisualMask1;
    @BindView(R.id.perdida_campo_visual_2)
    PerdidaCampoVisualMask perdidaCampoVisualMask2;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.perdida_vision_central_1)
    PerdidaVisionCentralMask perdidaVisionCentralMask1;
    @BindView(R.id.perdida_vision_central_2)
    PerdidaVisionCentralMask perdidaVisionCentralMask2;
    @BindView(R.id.parche_1)
    ImageView parche1;
    @BindView(R.id.parche_2)
    ImageView parche2;
    @BindView(R.id.hemianopsia_1)
    View hemianopsia1;
    @BindView(R.id.hemianopsia_2)
    View hemianopsia2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_simulacion_combinada);
        // Binding has to follow setContentView, since the fields are looked up in the layout it
        // inflates; without it every field would still be null when setOverlays reads them.
        ButterKnife.bind(this);

        // The keys VrCombinarSintomasActivity.goToSimulation sends; a missing one reads as 0.
        Intent intent = getIntent();
        // Each array lists an overlay's _1 view before its _2 view, the copies shown to the two
        // eyes, while mask is passed as a single view. The seven levels follow the order field of
        // vision, patch, night blindness, photophobia, contrast, central vision, hemianopsia.
        SimulacionCombinadaActivity.setOverlays(mask, new ImageView[]{parche1, parche2},
                new PerdidaVisionCentralMask[]{perdidaVisionCentralMask1, perdidaVisionCentralMask2},
                new PerdidaCampoVisualMask[]{perdidaCampoVisualMask1, perdidaCampoVisualMask2},
                new View[]{hemianopsia1, hemianopsia2},
                intent.getIntExtra("campoVisual", 0), intent.getIntExtra("parcheada", 0),
                intent.getIntExtra("nocturna", 0), intent.getIntExtra("fotofobia", 0),
                intent.getIntExtra("contraste", 0), intent.getIntExtra("visionCentral", 0),
                intent.getIntExtra("hemianopsia", 0));
        initCamera();
        // Acuity and distortion are not overlay views; they are set on the renderer after
        // initCamera rather than passed to setOverlays.
        renderer.setLevels(intent.getIntExtra("agudeza", 0), intent.getIntExtra("distorsion", 0));
    }

    /**
     * Left empty, as is onGamepadKeyDown: with no controls on this screen the up and down keys
     * have nothing to change.
     */
    @Override
    protected void onGamepadKeyUp() {
    }

    @Override
    protected void onGamepadKeyDown() {
    }

    /**
     * Finishing ends the simulation.
     */
    @Override
    protected void onGamepadBack() {
        finish();
    }

    /**
     * Both control hooks are empty, so requests to show or hide controls leave the screen as it
     * is.
     */
    @Override
    public void showControls() {
    }

    @Override
    public void hideControls() {
    }
}
