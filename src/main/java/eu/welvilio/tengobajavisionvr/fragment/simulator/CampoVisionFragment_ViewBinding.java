/*
 * Looks up the four views that CampoVisionFragment marks with @BindView and stores them in its
 * fields, then clears them again on unbind. The constructor fills every field, and each lookup
 * throws if the id is absent or the view has another type. unbind nulls the fields and may run
 * only once.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;

public class CampoVisionFragment_ViewBinding implements Unbinder {
  private CampoVisionFragment target;

  public CampoVisionFragment_ViewBinding(CampoVisionFragment target, View source) {
    this.target = target;

    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.mask = Utils.findRequiredViewAsType(source, R.id.mask, "field 'mask'", PerdidaCampoVisualMask.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
  }

  @Override
  public void unbind() {
    CampoVisionFragment target = this.target;
    // A second call throws, because the first call has already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.texture = null;
    target.seekBar = null;
    target.mask = null;
    target.info = null;
  }
}
