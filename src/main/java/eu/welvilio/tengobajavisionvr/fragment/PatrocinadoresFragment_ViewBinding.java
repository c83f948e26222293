/*
 * Binds PatrocinadoresFragment's image field to the ImageView with id icono in the given view;
 * unbind clears it once and throws if called again.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class PatrocinadoresFragment_ViewBinding implements Unbinder {
  private PatrocinadoresFragment target;

  public PatrocinadoresFragment_ViewBinding(PatrocinadoresFragment target, View source) {
    this.target = target;

    // Throws, naming field 'image', if icono is absent or is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.icono, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PatrocinadoresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
