/*
 * Fills Slide1Fragment's image field with the layout's R.id.image ImageView and fails on a missing
 * or mistyped view. unbind clears the field and throws if called a second time.
 */
package eu.welvilio.tengobajavisionvr.fragment.slide;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class Slide1Fragment_ViewBinding implements Unbinder {
  private Slide1Fragment target;

  public Slide1Fragment_ViewBinding(Slide1Fragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    Slide1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
