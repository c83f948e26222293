/*
 * Wires a DistortionActivity's views to it. The constructor looks up the title TextView and seven
 * clickable views by id, stores the title on the activity, and gives each clickable view a
 * debouncing listener that calls the matching activity method. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 * unbind undoes this once, dropping every listener and reference so the views no longer call into
 * the activity.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class DistortionActivity_ViewBinding implements Unbinder {
  private DistortionActivity target;

  private View viewBack;

  private View viewSymptomsButton;

  private View viewIllnessesButton;

  private View viewSettingsButton;

  private View viewShareButton;

  private View viewInfo;

  private View viewFotoButton;

  public DistortionActivity_ViewBinding(DistortionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistortionActivity_ViewBinding(final DistortionActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the given field or method when the id is
    // missing from the layout, so a bad layout fails here at construction rather than on the first
    // click.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    // Each clickable view is kept in a field only so that unbind can later remove its listener.
    viewBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls goBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptomsButton, "method 'symptomsButtonClicked'");
    viewSymptomsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.symptomsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.illnessesButton, "method 'illnessesButtonClicked'");
    viewIllnessesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.illnessesButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareButton, "method 'shareButtonClicked'");
    viewShareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsButton, "method 'settingsButtonClicked'");
    viewSettingsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.settingsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.info, "method 'infoClicked'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.infoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fotoButton, "method 'fotoButtonClicked'");
    viewFotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.fotoButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DistortionActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of dereferencing
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listeners stops clicks on views that outlive this binding from reaching the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSymptomsButton.setOnClickListener(null);
    viewSymptomsButton = null;
    viewIllnessesButton.setOnClickListener(null);
    viewIllnessesButton = null;
    viewShareButton.setOnClickListener(null);
    viewShareButton = null;
    viewSettingsButton.setOnClickListener(null);
    viewSettingsButton = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewFotoButton.setOnClickListener(null);
    viewFotoButton = null;
  }
}
