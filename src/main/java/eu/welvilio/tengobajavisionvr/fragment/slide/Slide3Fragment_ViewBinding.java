/*
 * Binds Slide3Fragment's two container fields and routes clicks from four views to two handlers.
 * The simulator container and button_simulator both call simulatorSelected. The vr container and
 * button_vr_simulator both call VrSelected. Each view is kept in a field so that unbind can remove
 * its listener and then drop the reference.
 */
package eu.welvilio.tengobajavisionvr.fragment.slide;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.welvilio.tengobajavisionvr.R;

public class Slide3Fragment_ViewBinding implements Unbinder {
    private Slide3Fragment target;

    /**
     * These are held only so unbind can detach the listeners. The two button views have no
     * matching field on target.
     */
    private View simulatorView;
    private View vrView;
    private View buttonSimulatorView;
    private View buttonVrSimulatorView;

    public Slide3Fragment_ViewBinding(Slide3Fragment target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, and the same View both becomes target.simulator
        // and receives the click listener.
        view = Utils.findRequiredView(source, R.id.simulator, "field 'simulator' and method 'simulatorSelected'");
        target.simulator = Utils.castView(view, R.id.simulator, "field 'simulator'", ConstraintLayout.class);
        simulatorView = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and ignores further
        // clicks on any debounced view until the main thread runs its re-enable, so a quick double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.simulatorSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.vr, "field 'vr' and method 'VrSelected'");
        target.vr = Utils.castView(view, R.id.vr, "field 'vr'", ConstraintLayout.class);
        vrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.VrSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_simulator, "method 'simulatorSelected'");
        buttonSimulatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.simulatorSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_vr_simulator, "method 'VrSelected'");
        buttonVrSimulatorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.VrSelected();
            }
        });
    }

    @Override
    public void unbind() {
        Slide3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simulator = null;
        target.vr = null;

        // Removing the listeners stops the views from calling into the fragment after unbind, even
        // if the views themselves stay alive.
        simulatorView.setOnClickListener(null);
        simulatorView = null;
        vrView.setOnClickListener(null);
        vrView = null;
        buttonSimulatorView.setOnClickListener(null);
        buttonSimulatorView = null;
        buttonVrSimulatorView.setOnClickListener(null);
        buttonVrSimulatorView = null;
    }
}
