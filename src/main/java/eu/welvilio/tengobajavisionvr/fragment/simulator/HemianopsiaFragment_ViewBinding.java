/*
 * Finds the four views HemianopsiaFragment declares and writes them into its fields, throwing with
 * the quoted field name if any id is absent or has the wrong type. The hemianopsia overlay is
 * taken as a plain View, so no cast is checked for it. unbind nulls all four fields.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class HemianopsiaFragment_ViewBinding implements Unbinder {
    private HemianopsiaFragment target;

    public HemianopsiaFragment_ViewBinding(HemianopsiaFragment target, View source) {
        this.target = target;

        target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
        target.hemianopsia = Utils.findRequiredView(source, R.id.hemianopsia, "field 'hemianopsia'");
    }

    @Override
    public void unbind() {
        HemianopsiaFragment target = this.target;
        // The target is cleared before the fields, so calling unbind twice throws here on the
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.texture = null;
        target.seekBar = null;
        target.info = null;
        target.hemianopsia = null;
    }
}
