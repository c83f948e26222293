/*
 * Connects a ShareActivity to its layout. The constructor stores the title text view and the icon
 * image view in the activity's fields. It also attaches debounced click listeners to the back,
 * share-app, send-opinion and rate-app views, each calling the matching activity method. The
 * clicked views are kept in fields so unbind can later detach their listeners. After construction,
 * unbind may run only once; a second call throws.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view2131230786;

  private View view2131231061;

  private View view2131231069;

  private View view2131231051;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.icono, "field 'image'", ImageView.class);
    // The quoted description is only used in the error message raised when the id is not found
    // under source.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230786 = view;
    // A debouncing listener ignores further clicks until its re-enable is posted back to the main
    // thread, so a fast double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_app, "method 'shareAppClicked'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareAppClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_opinion, "method 'sendOpinionClicked'");
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendOpinionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_app, "method 'rateAppClicked'");
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateAppClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Nulling target first is what makes a second unbind throw here instead of clearing the same
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;

    // Detaching the listeners stops these views from calling into the activity once the bindings
    // are cleared.
    view2131230786.setOnClickListener(null);
    view2131230786 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
  }
}
