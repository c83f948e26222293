/*
 * Inflates the last intro slide, binds its two panels, and forwards a tap on a panel or its button
 * to the host activity. The listener is taken from the context in onAttach and cleared in
 * onDetach. Clicks therefore reach the host only while the fragment is attached.
 */
package eu.welvilio.tengobajavisionvr.fragment.slide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Last intro slide: lets the user choose the simulator or the VR simulator. The choice goes to
 * the host activity.
 */
public class Slide3Fragment extends Fragment {

    @BindView(R.id.simulator)
    ConstraintLayout simulator;
    @BindView(R.id.vr)
    ConstraintLayout vr;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    public Slide3Fragment() {
        // Required empty public constructor
    }

    public static Slide3Fragment newInstance() {
        Slide3Fragment fragment = new Slide3Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slide3, container, false);
        // The binding also sets the click listeners of both panels and both buttons.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener. Any other context makes attaching fail with a
        // RuntimeException that names the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference lets the detached activity be collected.
        mListener = null;
    }

    /**
     * Two ids share one handler, so tapping the panel or its button gives the same call.
     */
    @OnClick({R.id.simulator, R.id.button_simulator})
    public void simulatorSelected() {
        mListener.onSimuladorSelected();
    }

    /**
     * The VR panel and its button both lead to onSimuladorVRSelected.
     */
    @OnClick({R.id.vr, R.id.button_vr_simulator})
    public void VrSelected() {
        mListener.onSimuladorVRSelected();
    }

    /**
     * Implemented by the host activity, with one method for each of the two choices on this slide.
     */
    public interface OnFragmentInteractionListener {
        void onSimuladorSelected();

        void onSimuladorVRSelected();
    }
}
