/*
 * Points Slide0Fragment's image field at the R.id.image ImageView and fails if that view is absent
 * or is not an ImageView. unbind nulls the field and can run only once.
 */
package eu.welvilio.tengobajavisionvr.fragment.slide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class Slide0Fragment_ViewBinding implements Unbinder {
  private Slide0Fragment target;

  public Slide0Fragment_ViewBinding(Slide0Fragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    Slide0Fragment target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
