/*
 * Binds SettingsActivity. The title and the es, eu and en buttons go into the activity's fields,
 * and the three buttons plus back each get a debounced click listener that calls esClicked,
 * euClicked, enClicked or goBack. Each view with a listener is also stored here so unbind can
 * remove it. unbind runs once, clearing four fields and four listeners, and throws
 * IllegalStateException on a second call.
 */
package eu.welvilio.tengobajavisionvr;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View view2131230887;

  private View view2131230888;

  private View view2131230881;

  private View view2131230801;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each language button is both a field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.es, "field 'es' and method 'esClicked'");
    target.es = Utils.castView(view, R.id.es, "field 'es'", Button.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.esClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.eu, "field 'eu' and method 'euClicked'");
    // The eu view is stored in euButton, while the description strings say 'eu', so a lookup error
    // names 'eu' rather than the Java field.
    target.euButton = Utils.castView(view, R.id.eu, "field 'eu'", Button.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.euClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.en, "field 'en' and method 'enClicked'");
    target.en = Utils.castView(view, R.id.en, "field 'en'", Button.class);
    view2131230881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enClicked();
      }
    });
    // back needs only a click, so it gets no activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // target being null marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.es = null;
    target.euButton = null;
    target.en = null;

    // Each listener holds the captured activity, so all four are removed before their views are
    // dropped.
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230881.setOnClickListener(null);
    view2131230881 = null;
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
