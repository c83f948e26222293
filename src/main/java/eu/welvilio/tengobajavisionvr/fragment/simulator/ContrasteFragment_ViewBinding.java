/*
 * Fills the four fields that ContrasteFragment marks with @BindView from the inflated view, and
 * nulls them on unbind. Typed lookups throw when the id is absent or the class differs. unbind
 * clears its target first, so it works only once.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class ContrasteFragment_ViewBinding implements Unbinder {
  private ContrasteFragment target;

  public ContrasteFragment_ViewBinding(ContrasteFragment target, View source) {
    this.target = target;

    // mask is declared as a plain View, so it needs no type check.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.texture = Utils.findRequiredViewAsType(source, R.id.texture, "field 'texture'", AutoFitTextureView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", Button.class);
  }

  @Override
  public void unbind() {
    ContrasteFragment target = this.target;
    // Calling unbind a second time throws, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mask = null;
    target.texture = null;
    target.seekBar = null;
    target.info = null;
  }
}
