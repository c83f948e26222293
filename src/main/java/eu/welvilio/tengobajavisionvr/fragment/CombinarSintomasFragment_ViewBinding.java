/*
 * Connects CombinarSintomasFragment's fields to the views of an inflated layout, then later
 * disconnects them. The constructor looks each view up by id in source, stores it in the fragment,
 * and routes the apply button's clicks to target.applySymptoms(). unbind() must follow the
 * constructor and run only once: it clears the stored target first, so a second call throws. After
 * that check it nulls every field it set and removes the click listener.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Binds the nine seek bars, their nine number labels and the apply button of
 * CombinarSintomasFragment. The button is kept so unbind() can remove its listener.
 */
public class CombinarSintomasFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private CombinarSintomasFragment target;

  private View viewApplySymptoms;

  public CombinarSintomasFragment_ViewBinding(final CombinarSintomasFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.campoVisualSeekbar = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_seekbar, "field 'campoVisualSeekbar'", SeekBar.class);
    target.parcheadaSeekbar = Utils.findRequiredViewAsType(source, R.id.vision_parcheada_seekbar, "field 'parcheadaSeekbar'", SeekBar.class);
    target.nocturnaSeekbar = Utils.findRequiredViewAsType(source, R.id.ceguera_nocturna_seekbar, "field 'nocturnaSeekbar'", SeekBar.class);
    target.fotofobiaSeekbar = Utils.findRequiredViewAsType(source, R.id.fotofobia_seekbar, "field 'fotofobiaSeekbar'", SeekBar.class);
    target.contrasteSeekbar = Utils.findRequiredViewAsType(source, R.id.perdida_sensibilidad_contraste_seekbar, "field 'contrasteSeekbar'", SeekBar.class);
    target.centralSeekbar = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_seekbar, "field 'centralSeekbar'", SeekBar.class);
    target.hemianopsiaSeekbar = Utils.findRequiredViewAsType(source, R.id.hemianopsia_homonima_seekbar, "field 'hemianopsiaSeekbar'", SeekBar.class);
    target.agudezaSeekbar = Utils.findRequiredViewAsType(source, R.id.perdida_agudeza_visual_seekbar, "field 'agudezaSeekbar'", SeekBar.class);
    target.distorsionSeekbar = Utils.findRequiredViewAsType(source, R.id.distorsion_seekbar, "field 'distorsionSeekbar'", SeekBar.class);
    // The labels follow the same symptom order as the seek bars above, so each pair shares a
    // prefix, as campoVisualSeekbar does with campoVisualNum.
    target.campoVisualNum = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_num, "field 'campoVisualNum'", TextView.class);
    target.parcheadaNum = Utils.findRequiredViewAsType(source, R.id.vision_parcheada_num, "field 'parcheadaNum'", TextView.class);
    target.nocturnaNum = Utils.findRequiredViewAsType(source, R.id.ceguera_nocturna_num, "field 'nocturnaNum'", TextView.class);
    target.fotofobiaNum = Utils.findRequiredViewAsType(source, R.id.fotofobia_num, "field 'fotofobiaNum'", TextView.class);
    target.contrasteNum = Utils.findRequiredViewAsType(source, R.id.perdida_sensibilidad_contraste_num, "field 'contrasteNum'", TextView.class);
    target.centralNum = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_num, "field 'centralNum'", TextView.class);
    target.hemianopsiaNum = Utils.findRequiredViewAsType(source, R.id.hemianopsia_homonima_num, "field 'hemianopsiaNum'", TextView.class);
    target.agudezaNum = Utils.findRequiredViewAsType(source, R.id.perdida_agudeza_visual_num, "field 'agudezaNum'", TextView.class);
    target.distorsionNum = Utils.findRequiredViewAsType(source, R.id.distorsion_num, "field 'distorsionNum'", TextView.class);
    // The button has no field in the fragment, so it is looked up untyped, and its description
    // names the method it triggers.
    view = Utils.findRequiredView(source, R.id.apply_symptoms_button, "method 'applySymptoms'");
    viewApplySymptoms = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after an accepted one, so a
    // quick double tap calls applySymptoms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, not this.target; unbind() removes this
        // listener, so it is not reached through the button after the bindings are cleared.
        target.applySymptoms();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the nulling below can
    // still reach it.
    CombinarSintomasFragment target = this.target;
    // A repeated unbind() throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the fragment's view is gone, even
    // if the fragment object lives on.
    target.campoVisualSeekbar = null;
    target.parcheadaSeekbar = null;
    target.nocturnaSeekbar = null;
    target.fotofobiaSeekbar = null;
    target.contrasteSeekbar = null;
    target.centralSeekbar = null;
    target.hemianopsiaSeekbar = null;
    target.agudezaSeekbar = null;
    target.distorsionSeekbar = null;
    target.campoVisualNum = null;
    target.parcheadaNum = null;
    target.nocturnaNum = null;
    target.fotofobiaNum = null;
    target.contrasteNum = null;
    target.centralNum = null;
    target.hemianopsiaNum = null;
    target.agudezaNum = null;
    target.distorsionNum = null;

    // Removing the listener drops the handler that captures the fragment.
    viewApplySymptoms.setOnClickListener(null);
    // Cleared only after its listener is removed, so the binding ends up holding no view.
    viewApplySymptoms = null;
  }
}
