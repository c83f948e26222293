/*
 * Binds three required TextViews, about1 to about3, from an inflated view into an AboutFragment
 * and nulls them on unbind. Each lookup throws if its id is missing from the layout. Unbind may
 * run only once: a second call throws IllegalStateException.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.about1 = Utils.findRequiredViewAsType(source, R.id.about1, "field 'about1'", TextView.class);
    target.about2 = Utils.findRequiredViewAsType(source, R.id.about2, "field 'about2'", TextView.class);
    target.about3 = Utils.findRequiredViewAsType(source, R.id.about3, "field 'about3'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.about1 = null;
    target.about2 = null;
    target.about3 = null;
  }
}
