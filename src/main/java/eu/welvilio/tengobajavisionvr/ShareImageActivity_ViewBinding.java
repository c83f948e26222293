/*
 * Connects a ShareImageActivity to its layout. The constructor stores the preview image view in
 * the activity and attaches debounced listeners to the cancel and share views, which call
 * onCancelClicked and onShareClicked. Both clicked views are kept so unbind can remove their
 * listeners and clear the preview field. unbind may run only once.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareImageActivity_ViewBinding implements Unbinder {
  private ShareImageActivity target;

  private View view2131230812;

  private View view2131231112;

  public ShareImageActivity_ViewBinding(ShareImageActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ShareImageActivity_ViewBinding(final ShareImageActivity target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onShareClicked'");
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShareImageActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;

    // Removing the listeners stops clicks from reaching the activity after the bindings are
    // cleared.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
  }
}
