/*
 * Connects a BottomBarActivity to its views. The constructor looks up the container, the title and
 * the photo button by id and stores them in the activity's fields. It then attaches a debounced
 * click listener to six views, each forwarding to one activity method, and keeps each of those
 * views in a field here so unbind can detach it later. unbind may run once after construction: it
 * clears the activity's fields, removes all six listeners and drops the stored views, and a second
 * call throws IllegalStateException.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BottomBarActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BottomBarActivity target;

  private View view2131230901;

  private View view2131230801;

  private View view2131231148;

  private View view2131230938;

  private View view2131231113;

  private View view2131231110;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window; the
   * activity's content view must already be set or the required lookups throw.
   */
  public BottomBarActivity_ViewBinding(BottomBarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomBarActivity_ViewBinding(final BottomBarActivity target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // fotoButton is both the foto field and a click target, so it is looked up once and then cast
    // rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.fotoButton, "field 'foto' and method 'fotoButtonClicked'");
    target.foto = Utils.castView(view, R.id.fotoButton, "field 'foto'", ImageButton.class);
    view2131230901 = view;
    // The listener captures the final target parameter rather than this.target, so it would still
    // call the activity after unbind nulls the field; that is why unbind also removes each
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fotoButtonClicked();
      }
    });
    // back, symptomsButton, illnessesButton, shareButton and settingsButton only need clicks, so
    // their views are kept here solely for listener removal and never written into the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomsButton, "method 'symptomsButtonClicked'");
    view2131231148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.symptomsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.illnessesButton, "method 'illnessesButtonClicked'");
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.illnessesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'shareButtonClicked'");
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'settingsButtonClicked'");
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomBarActivity target = this.target;
    // The target field doubles as the bound flag, so a second unbind fails instead of
    // dereferencing already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields the constructor assigned are cleared; the click-only views were never
    // stored in the activity.
    target.container = null;
    target.title = null;
    target.foto = null;

    // Removal follows the constructor's order; each listener holds the captured activity, so a
    // view outliving this binding would otherwise keep calling into it.
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131231148.setOnClickListener(null);
    view2131231148 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
  }
}
