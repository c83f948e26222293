/*
 * Finds each view the activity needs under a source view, stores it into the activity's fields,
 * and attaches click listeners that call goBack and goToSimulation. A lookup throws
 * IllegalStateException, with a message naming the field or method, when an id is missing or the
 * view has the wrong type. unbind undoes this once by nulling the fields and detaching the four
 * listeners; a second call throws.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Binds the two back buttons, the paired seek bars, the scroll view, the two popups and the
 * headers of VrCombinarSintomasActivity. Both back buttons call goBack() and both simulation
 * buttons call goToSimulation(); the four clickable views are kept so unbind() can detach them.
 */
public class VrCombinarSintomasActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private VrCombinarSintomasActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View viewCombineLeft;

  private View viewCombineRight;

  private View viewCombineLeftSimulation;

  private View viewCombineRightSimulation;

  /**
   * Searches the window's decor view, so every id is looked up in the whole activity layout. The
   * content view must already be set, or the lookups throw.
   */
  public VrCombinarSintomasActivity_ViewBinding(VrCombinarSintomasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target's fields are assigned directly, so they must
   * be accessible from this package.
   */
  public VrCombinarSintomasActivity_ViewBinding(final VrCombinarSintomasActivity target, View source) {
    this.target = target;

    View view;
    // The back buttons are both fields and click triggers, so each is found once and then cast.
    view = Utils.findRequiredView(source, R.id.combine_left, "field 'combineLeft' and method 'goBack'");
    // The description strings appear only in the exception message when the lookup or the cast
    // fails.
    target.combineLeft = Utils.castView(view, R.id.combine_left, "field 'combineLeft'", Button.class);
    viewCombineLeft = view;
    // After a click the listener is disabled until a re-enable it posts has run, so a quick double
    // tap calls goBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The left and right copies have separate ids, so the layout must contain both.
    view = Utils.findRequiredView(source, R.id.combine_right, "field 'combineRight' and method 'goBack'");
    target.combineRight = Utils.castView(view, R.id.combine_right, "field 'combineRight'", Button.class);
    viewCombineRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The seek bars come in left and right pairs covering the same nine settings.
    // findRequiredViewAsType looks up and casts in one step, and throws if the id is missing or
    // the view is not a SeekBar.
    target.visionCentralLeft = Utils.findRequiredViewAsType(source, R.id.vision_central_seekbar_left, "field 'visionCentralLeft'", SeekBar.class);
    target.cegueraLeft = Utils.findRequiredViewAsType(source, R.id.ceguera_nocturna_seekbar_left, "field 'cegueraLeft'", SeekBar.class);
    target.perdidaCampoVisualLeft = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_seekbar_left, "field 'perdidaCampoVisualLeft'", SeekBar.class);
    target.contrasteLeft = Utils.findRequiredViewAsType(source, R.id.contraste_seekbar_left, "field 'contrasteLeft'", SeekBar.class);
    target.fotofobiaLeft = Utils.findRequiredViewAsType(source, R.id.fotofobia_seekbar_left, "field 'fotofobiaLeft'", SeekBar.class);
    target.agudezaLeft = Utils.findRequiredViewAsType(source, R.id.agudeza_seekbar_left, "field 'agudezaLeft'", SeekBar.class);
    target.hemianopsiaLeft = Utils.findRequiredViewAsType(source, R.id.hemianopsia_seekbar_left, "field 'hemianopsiaLeft'", SeekBar.class);
    target.distorsionLeft = Utils.findRequiredViewAsType(source, R.id.distorsion_seekbar_left, "field 'distorsionLeft'", SeekBar.class);
    target.visionParcheadaLeft = Utils.findRequiredViewAsType(source, R.id.vision_parcheada_seekbar_left, "field 'visionParcheadaLeft'", SeekBar.class);
    // The right-side seek bars follow, in the same order as the left ones.
    target.visionCentralRight = Utils.findRequiredViewAsType(source, R.id.vision_central_seekbar_right, "field 'visionCentralRight'", SeekBar.class);
    target.cegueraRight = Utils.findRequiredViewAsType(source, R.id.ceguera_nocturna_seekbar_right, "field 'cegueraRight'", SeekBar.class);
    target.perdidaCampoVisualRight = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_seekbar_right, "field 'perdidaCampoVisualRight'", SeekBar.class);
    target.contrasteRight = Utils.findRequiredViewAsType(source, R.id.contraste_seekbar_right, "field 'contrasteRight'", SeekBar.class);
    target.fotofobiaRight = Utils.findRequiredViewAsType(source, R.id.fotofobia_seekbar_right, "field 'fotofobiaRight'", SeekBar.class);
    target.agudezaRight = Utils.findRequiredViewAsType(source, R.id.agudeza_seekbar_right, "field 'agudezaRight'", SeekBar.class);
    target.hemianopsiaRight = Utils.findRequiredViewAsType(source, R.id.hemianopsia_seekbar_right, "field 'hemianopsiaRight'", SeekBar.class);
    target.distorsionRight = Utils.findRequiredViewAsType(source, R.id.distorsion_seekbar_right, "field 'distorsionRight'", SeekBar.class);
    target.visionParcheadaRight = Utils.findRequiredViewAsType(source, R.id.vision_parcheada_seekbar_right, "field 'visionParcheadaRight'", SeekBar.class);
    // Views without listeners are only stored, so unbind just nulls their fields.
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.popupLeft = Utils.findRequiredViewAsType(source, R.id.popup_left, "field 'popupLeft'", ConstraintLayout.class);
    target.popupRight = Utils.findRequiredViewAsType(source, R.id.popup_right, "field 'popupRight'", ConstraintLayout.class);
    // Nine headers per side, title_1 to title_9.
    target.title1Left = Utils.findRequiredViewAsType(source, R.id.title_1_left, "field 'title1Left'", TextView.class);
    target.title2Left = Utils.findRequiredViewAsType(source, R.id.title_2_left, "field 'title2Left'", TextView.class);
    target.title3Left = Utils.findRequiredViewAsType(source, R.id.title_3_left, "field 'title3Left'", TextView.class);
    target.title4Left = Utils.findRequiredViewAsType(source, R.id.title_4_left, "field 'title4Left'", TextView.class);
    target.title5Left = Utils.findRequiredViewAsType(source, R.id.title_5_left, "field 'title5Left'", TextView.class);
    target.title6Left = Utils.findRequiredViewAsType(source, R.id.title_6_left, "field 'title6Left'", TextView.class);
    target.title7Left = Utils.findRequiredViewAsType(source, R.id.title_7_left, "field 'title7Left'", TextView.class);
    target.title8Left = Utils.findRequiredViewAsType(source, R.id.title_8_left, "field 'title8Left'", TextView.class);
    target.title9Left = Utils.findRequiredViewAsType(source, R.id.title_9_left, "field 'title9Left'", TextView.class);
    target.title1Right = Utils.findRequiredViewAsType(source, R.id.title_1_right, "field 'title1Right'", TextView.class);
    target.title2Right = Utils.findRequiredViewAsType(source, R.id.title_2_right, "field 'title2Right'", TextView.class);
    target.title3Right = Utils.findRequiredViewAsType(source, R.id.title_3_right, "field 'title3Right'", TextView.class);
    target.title4Right = Utils.findRequiredViewAsType(source, R.id.title_4_right, "field 'title4Right'", TextView.class);
    target.title5Right = Utils.findRequiredViewAsType(source, R.id.title_5_right, "field 'title5Right'", TextView.class);
    target.title6Right = Utils.findRequiredViewAsType(source, R.id.title_6_right, "field 'title6Right'", TextView.class);
    target.title7Right = Utils.findRequiredViewAsType(source, R.id.title_7_right, "field 'title7Right'", TextView.class);
    target.title8Right = Utils.findRequiredViewAsType(source, R.id.title_8_right, "field 'title8Right'", TextView.class);
    target.title9Right = Utils.findRequiredViewAsType(source, R.id.title_9_right, "field 'title9Right'", TextView.class);
    // The simulation buttons have no activity field and are bound only for the click. This binding
    // is therefore the only place that keeps the view, so that unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.combine_left_simulation, "method 'goToSimulation'");
    viewCombineLeftSimulation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSimulation();
      }
    });
    // The right copy gets the same handler, so either button calls goToSimulation.
    view = Utils.findRequiredView(source, R.id.combine_right_simulation, "method 'goToSimulation'");
    viewCombineRightSimulation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSimulation();
      }
    });
  }

  /**
   * Call it once, after the last use of the bound fields; afterwards every view field of the
   * activity is null.
   */
  @Override
  public void unbind() {
    VrCombinarSintomasActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that this binding no longer holds the activity even if a later step
    // throws.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity stops holding its views.
    target.combineLeft = null;
    target.combineRight = null;
    target.visionCentralLeft = null;
    target.cegueraLeft = null;
    target.perdidaCampoVisualLeft = null;
    target.contrasteLeft = null;
    target.fotofobiaLeft = null;
    target.agudezaLeft = null;
    target.hemianopsiaLeft = null;
    target.distorsionLeft = null;
    target.visionParcheadaLeft = null;
    target.visionCentralRight = null;
    target.cegueraRight = null;
    target.perdidaCampoVisualRight = null;
    target.contrasteRight = null;
    target.fotofobiaRight = null;
    target.agudezaRight = null;
    target.hemianopsiaRight = null;
    target.distorsionRight = null;
    target.visionParcheadaRight = null;
    target.scroll = null;
    target.popupLeft = null;
    target.popupRight = null;
    target.title1Left = null;
    target.title2Left = null;
    target.title3Left = null;
    target.title4Left = null;
    target.title5Left = null;
    target.title6Left = null;
    target.title7Left = null;
    target.title8Left = null;
    target.title9Left = null;
    target.title1Right = null;
    target.title2Right = null;
    target.title3Right = null;
    target.title4Right = null;
    target.title5Right = null;
    target.title6Right = null;
    target.title7Right = null;
    target.title8Right = null;
    target.title9Right = null;

    // Detaching the listeners drops the references to the activity that they capture.
    viewCombineLeft.setOnClickListener(null);
    // The kept views are released too, so the binding holds no views afterwards.
    viewCombineLeft = null;
    viewCombineRight.setOnClickListener(null);
    viewCombineRight = null;
    viewCombineLeftSimulation.setOnClickListener(null);
    viewCombineLeftSimulation = null;
    viewCombineRightSimulation.setOnClickListener(null);
    viewCombineRightSimulation = null;
  }
}
