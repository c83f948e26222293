/*
 * Looks up the four views FotofobiaFragment declares and assigns them straight into its fields.
 * Utils.findRequiredView and findRequiredViewAsType fail with the quoted field name if an id is
 * missing or has the wrong type. unbind nulls the same fields and may run only once, because the
 * target reference is cleared first.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class FotofobiaFragment_ViewBinding implements Unbinder {
    private FotofobiaFragment target;

    public FotofobiaFragment_ViewBinding(FotofobiaFragment target, View source) {
        this.target = target;

        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
    }

    @Override
    public void unbind() {
        FotofobiaFragment target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mask = null;
        target.texture = null;
        target.seekBar = null;
        target.info = null;
    }
}
