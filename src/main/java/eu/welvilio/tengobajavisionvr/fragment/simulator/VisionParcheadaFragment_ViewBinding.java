/*
 * Connects VisionParcheadaFragment's four annotated fields to views in the inflated layout, and
 * clears them on unbind. The constructor fills each field from source by id and fails if an id is
 * missing or has the wrong view type.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class VisionParcheadaFragment_ViewBinding implements Unbinder {
  private VisionParcheadaFragment target;

  public VisionParcheadaFragment_ViewBinding(VisionParcheadaFragment target, View source) {
    this.target = target;

    target.parche1 = Utils.findRequiredViewAsType(source, R.id.parche1, "field 'parche1'", ImageView.class);
    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
  }

  @Override
  public void unbind() {
    VisionParcheadaFragment target = this.target;
    // Only one unbind is allowed: target is nulled before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once its layout is gone.
    target.parche1 = null;
    target.texture = null;
    target.seekBar = null;
    target.info = null;
  }
}
