/*
 * Ties MainActivity to its views. The constructor looks up image by id and attaches a debounced
 * click listener to each of eight section layouts, each forwarding to the matching method of the
 * activity. The eight clicked views are kept here only so unbind can detach them. unbind works
 * once: it nulls target, clears image, removes all eight listeners and drops the stored views, and
 * a second call throws IllegalStateException.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private MainActivity target;

  private View view2131230871;

  private View view2131230735;

  private View view2131231149;

  private View view2131230939;

  private View view2131231111;

  private View view2131231114;

  private View view2131230730;

  private View view2131231034;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window from the decor view, so it needs the content view already set, as
    // MainActivity does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.image is missing or is not an ImageView; the
    // description string names the field in that message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The section layouts are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.distintivoLayout, "method 'distintivoClicked'");
    view2131230871 = view;
    // Captures the final target parameter, so the listener keeps calling the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distintivoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutLayout, "method 'aboutClicked'");
    view2131230735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomsLayout, "method 'symptomsClicked'");
    view2131231149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.symptomsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.illnessesLayout, "method 'illnessesClicked'");
    view2131230939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.illnessesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsLayout, "method 'settingsClicked'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareLayout, "method 'shareClicked'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
    // The id and the method name must match the @OnClick declarations in MainActivity, including
    // the capitalisation of VRlayout and VRclicked.
    view = Utils.findRequiredView(source, R.id.VRlayout, "method 'VRclicked'");
    view2131230730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VRclicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.patrocinadores, "method 'patrocinadoresClicked'");
    view2131231034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.patrocinadoresClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, before any stored view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // image is the only activity field this binding assigned.
    target.image = null;

    // Listener removal follows the constructor's order; each listener holds the activity, so each
    // must be detached.
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
    view2131230735.setOnClickListener(null);
    view2131230735 = null;
    view2131231149.setOnClickListener(null);
    view2131231149 = null;
    view2131230939.setOnClickListener(null);
    view2131230939 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131230730.setOnClickListener(null);
    view2131230730 = null;
    view2131231034.setOnClickListener(null);
    view2131231034 = null;
  }
}
