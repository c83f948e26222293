/*
 * Connects an AgudezaVisualActivity to its layout. It stores the title TextView and gives seven
 * buttons click listeners that call the matching activity methods. Each button view is also kept
 * in a field so unbind can remove its listener and drop the reference. The single-argument
 * constructor uses the window's decor view as the search root, so the activity's content view must
 * already be set.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class AgudezaVisualActivity_ViewBinding implements Unbinder {
  private AgudezaVisualActivity target;

  /**
   * Held only so that unbind can detach the listeners set in the constructor.
   */
  private View backButtonView;
  private View symptomsButtonView;
  private View illnessesButtonView;
  private View shareButtonView;
  private View settingsButtonView;
  private View infoView;
  private View fotoButtonView;

  @UiThread
  public AgudezaVisualActivity_ViewBinding(AgudezaVisualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgudezaVisualActivity_ViewBinding(final AgudezaVisualActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent, naming the method in the message. A missing
    // back button therefore fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    backButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being debounced. A quick double tap on back therefore calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomsButton, "method 'symptomsButtonClicked'");
    symptomsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.symptomsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.illnessesButton, "method 'illnessesButtonClicked'");
    illnessesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.illnessesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'shareButtonClicked'");
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'settingsButtonClicked'");
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'infoClicked'");
    infoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fotoButton, "method 'fotoButtonClicked'");
    fotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fotoButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AgudezaVisualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing each listener stops the anonymous classes, which hold the final target, from
    // keeping the activity reachable through its views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    symptomsButtonView.setOnClickListener(null);
    symptomsButtonView = null;
    illnessesButtonView.setOnClickListener(null);
    illnessesButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    fotoButtonView.setOnClickListener(null);
    fotoButtonView = null;
  }
}
