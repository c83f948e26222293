/*
 * Fills the four fields that CegueraNocturnaFragment marks with @BindView from the inflated view,
 * and clears them on unbind. Typed lookups throw if the id is absent or the view is of another
 * class. unbind may run only once, since it clears its own target first.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class CegueraNocturnaFragment_ViewBinding implements Unbinder {
  private CegueraNocturnaFragment target;

  public CegueraNocturnaFragment_ViewBinding(CegueraNocturnaFragment target, View source) {
    this.target = target;

    // mask is declared as a plain View, so it is found without a type check.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
  }

  @Override
  public void unbind() {
    CegueraNocturnaFragment target = this.target;
    // A repeated unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mask = null;
    target.texture = null;
    target.seekBar = null;
    target.info = null;
  }
}
