/*
 * Finds the six overlay and texture views used by SimulacionCombinadaFragment and writes them into
 * its fields. Each lookup fails with the quoted field name if an id is missing or the view has an
 * unexpected class. mask and hemianopsiaMask are taken as plain Views, so they are not
 * type-checked. unbind nulls the same six fields.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

public class SimulacionCombinadaFragment_ViewBinding implements Unbinder {
    private SimulacionCombinadaFragment target;

    public SimulacionCombinadaFragment_ViewBinding(SimulacionCombinadaFragment target, View source) {
        this.target = target;

        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
        target.parche1 = Utils.findRequiredViewAsType(source, R.id.parche1, "field 'parche1'", ImageView.class);
        // The centralMask field comes from the perdida_vision_central_1 id, the same id the
        // activity binding uses.
        target.centralMask = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_1, "field 'centralMask'", PerdidaVisionCentralMask.class);
        target.fovMask = Utils.findRequiredViewAsType(source, R.id.fov, "field 'fovMask'", PerdidaCampoVisualMask.class);
        target.hemianopsiaMask = Utils.findRequiredView(source, R.id.hemianopsia_mask, "field 'hemianopsiaMask'");
    }

    @Override
    public void unbind() {
        SimulacionCombinadaFragment target = this.target;
        // The target is nulled before the fields, so only the first unbind call succeeds and any
        // later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mask = null;
        target.texture = null;
        target.parche1 = null;
        target.centralMask = null;
        target.fovMask = null;
        target.hemianopsiaMask = null;
    }
}
