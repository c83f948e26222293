/*
 * Connects the views of VrSimulacionCombinadaActivity to its fields, and clears them again. The
 * constructor looks up each view by its resource id in a source view and assigns it straight to
 * the activity's fields, so those fields must be visible from this package. unbind then nulls
 * every one of those fields and drops the reference to the activity. unbind can run only once,
 * because a second call finds no target and throws.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class VrSimulacionCombinadaActivity_ViewBinding implements Unbinder {
  private VrSimulacionCombinadaActivity target;

  public VrSimulacionCombinadaActivity_ViewBinding(VrSimulacionCombinadaActivity target) {
    // The activity's window decor view is used as the search root, so views anywhere in its
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VrSimulacionCombinadaActivity_ViewBinding(VrSimulacionCombinadaActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong class. The
    // quoted text names the field in that error message. The mask, hemianopsia1 and hemianopsia2
    // entries use findRequiredView and are typed only as View.
    target.perdidaCampoVisualMask1 = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_1, "field 'perdidaCampoVisualMask1'", PerdidaCampoVisualMask.class);
    target.perdidaCampoVisualMask2 = Utils.findRequiredViewAsType(source, R.id.perdida_campo_visual_2, "field 'perdidaCampoVisualMask2'", PerdidaCampoVisualMask.class);
    target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
    target.perdidaVisionCentralMask1 = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_1, "field 'perdidaVisionCentralMask1'", PerdidaVisionCentralMask.class);
    target.perdidaVisionCentralMask2 = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_2, "field 'perdidaVisionCentralMask2'", PerdidaVisionCentralMask.class);
    target.parche1 = Utils.findRequiredViewAsType(source, R.id.parche_1, "field 'parche1'", ImageView.class);
    target.parche2 = Utils.findRequiredViewAsType(source, R.id.parche_2, "field 'parche2'", ImageView.class);
    target.hemianopsia1 = Utils.findRequiredView(source, R.id.hemianopsia_1, "field 'hemianopsia1'");
    target.hemianopsia2 = Utils.findRequiredView(source, R.id.hemianopsia_2, "field 'hemianopsia2'");
  }

  @Override
  public void unbind() {
    VrSimulacionCombinadaActivity target = this.target;
    // The target is cleared before the fields, so a repeat call fails here instead of writing
    // nulls into an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.perdidaCampoVisualMask1 = null;
    target.perdidaCampoVisualMask2 = null;
    target.mask = null;
    target.perdidaVisionCentralMask1 = null;
    target.perdidaVisionCentralMask2 = null;
    target.parche1 = null;
    target.parche2 = null;
    target.hemianopsia1 = null;
    target.hemianopsia2 = null;
  }
}
