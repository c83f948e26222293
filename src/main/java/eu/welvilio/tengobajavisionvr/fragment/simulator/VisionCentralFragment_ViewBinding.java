/*
 * Fills VisionCentralFragment's four view fields from the inflated layout, throwing with the
 * quoted field name if an id is absent or the view has an unexpected class. unbind nulls them
 * again and can be called only once.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

public class VisionCentralFragment_ViewBinding implements Unbinder {
    private VisionCentralFragment target;

    public VisionCentralFragment_ViewBinding(VisionCentralFragment target, View source) {
        this.target = target;

        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
        // Here the field named mask holds the central-vision mask from perdida_vision_central_1,
        // not a plain overlay view like the mask field in other fragments.
        target.mask = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_1, "field 'mask'", PerdidaVisionCentralMask.class);
    }

    @Override
    public void unbind() {
        VisionCentralFragment target = this.target;
        // A repeated unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.texture = null;
        target.seekBar = null;
        target.info = null;
        target.mask = null;
    }
}
