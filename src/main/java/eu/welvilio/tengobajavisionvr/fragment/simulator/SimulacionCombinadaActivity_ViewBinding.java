/*
 * Binds SimulacionCombinadaActivity's views and click handlers. It writes six view fields into the
 * activity and attaches click listeners to six buttons. Each listener calls the matching activity
 * method: goBack, symptomsButtonClicked, illnessesButtonClicked, shareButtonClicked,
 * settingsButtonClicked or fotoButtonClicked. The button views are kept in private fields only so
 * that unbind can remove their listeners later. unbind clears the activity fields, detaches every
 * listener and refuses to run twice.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

public class SimulacionCombinadaActivity_ViewBinding implements Unbinder {
    private SimulacionCombinadaActivity target;

    private View backView;
    private View symptomsButtonView;
    private View illnessesButtonView;
    private View shareButtonView;
    private View settingsButtonView;
    private View fotoButtonView;

    /**
     * Uses the window's decor view as the root, so the lookup covers the activity's whole content;
     * the window's content must already be set when this runs.
     */
    public SimulacionCombinadaActivity_ViewBinding(SimulacionCombinadaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with the quoted field or method name if the id is missing from the
     * layout, or if a typed lookup finds a view of the wrong class.
     */
    public SimulacionCombinadaActivity_ViewBinding(SimulacionCombinadaActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.parche1 = Utils.findRequiredViewAsType(source, R.id.parche1, "field 'parche1'", ImageView.class);
        // The central-vision mask field is filled from the perdida_vision_central_1 id, not an id
        // matching the field name.
        target.centralMask = Utils.findRequiredViewAsType(source, R.id.perdida_vision_central_1, "field 'centralMask'", PerdidaVisionCentralMask.class);
        target.fovMask = Utils.findRequiredViewAsType(source, R.id.fov, "field 'fovMask'", PerdidaCampoVisualMask.class);
        target.hemianopsiaMask = Utils.findRequiredView(source, R.id.hemianopsia_mask, "field 'hemianopsiaMask'");
        // One local variable is reused for each button; the field assignment after each lookup is
        // what keeps the reference for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
        backView = view;
        // Clicks go through ButterKnife's DebouncingOnClickListener, whose doClick forwards to the
        // activity method.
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

        view = Utils.findRequiredView(source, R.id.fotoButton, "method 'fotoButtonClicked'");
        fotoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fotoButtonClicked();
            }
        });
    }

    /**
     * Clears the target first, so a second call throws instead of dereferencing the already-nulled
     * button fields.
     */
    @Override
    public void unbind() {
        SimulacionCombinadaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mask = null;
        target.parche1 = null;
        target.centralMask = null;
        target.fovMask = null;
        target.hemianopsiaMask = null;

        // Removing each listener breaks the link from the still-living views to the activity
        // before the references are dropped.
        backView.setOnClickListener(null);
        backView = null;
        symptomsButtonView.setOnClickListener(null);
        symptomsButtonView = null;
        illnessesButtonView.setOnClickListener(null);
        illnessesButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        settingsButtonView.setOnClickListener(null);
        settingsButtonView = null;
        fotoButtonView.setOnClickListener(null);
        fotoButtonView = null;
    }
}
