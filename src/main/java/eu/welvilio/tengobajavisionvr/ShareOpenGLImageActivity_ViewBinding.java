/*
 * Connects a ShareOpenGLImageActivity to its layout. The constructor fills the activity's preview,
 * container, mask, patch, central-loss, field-of-view and hemianopsia fields. It then attaches
 * debounced listeners to the cancel and share views. The activity's onCreate relies on these
 * fields being set when it passes them to setOverlays, so binding must come first. unbind nulls
 * every field and detaches both listeners, and it may be called only once.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

public class ShareOpenGLImageActivity_ViewBinding implements Unbinder {
  private ShareOpenGLImageActivity target;

  private View view2131230812;

  private View view2131231112;

  public ShareOpenGLImageActivity_ViewBinding(ShareOpenGLImageActivity target) {
    // The decor view is the search root, so the content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareOpenGLImageActivity_ViewBinding(final ShareOpenGLImageActivity target, View source) {
    this.target = target;

    View view;
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.generated_image, "field 'container'", ConstraintLayout.class);
    // mask and hemianopsiaMask are looked up as plain View, so no type check is made for them.
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.parche1 = Utils.findRequiredViewAsType(source, R.id.parche1, "field 'parche1'", ImageView.class);
    // These lookups cast to the custom mask classes, so the layout must use those classes at these
    // ids or binding fails.
    target.centralMask = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_1, "field 'centralMask'", PerdidaVisionCentralMask.class);
    target.fovMask = Utils.findRequiredViewAsType(source, R.id.fov, "field 'fovMask'", PerdidaCampoVisualMask.class);
    target.hemianopsiaMask = Utils.findRequiredView(source, R.id.hemianopsia_mask, "field 'hemianopsiaMask'");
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
    ShareOpenGLImageActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.container = null;
    target.mask = null;
    target.parche1 = null;
    target.centralMask = null;
    target.fovMask = null;
    target.hemianopsiaMask = null;

    // Without these calls, the views would keep listeners that call into a torn-down activity.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
  }
}
