/*
 * Fills PresentationActivity's viewPager and circleIndicator from the window's views on
 * construction and clears them on unbind. No click listeners are attached, so unbind has nothing
 * else to detach. A second unbind throws IllegalStateException.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator;

public class PresentationActivity_ViewBinding implements Unbinder {
  private PresentationActivity target;

  public PresentationActivity_ViewBinding(PresentationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PresentationActivity_ViewBinding(PresentationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong view type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
  }

  @Override
  public void unbind() {
    PresentationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.circleIndicator = null;
  }
}
