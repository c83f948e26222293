/*
 * A camera simulator fragment: TextureViewFragment runs the preview in the texture view this class
 * hands it, and the seek bar's progress goes straight to the mask's setProgress. The info button
 * reports the symptom to the host through mListener. onAttach sets that listener and onDetach
 * clears it, so it exists only while the fragment is attached.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

/**
 * Simulator that lays a PerdidaVisionCentralMask over the camera texture and drives it from the
 * seek bar.
 */
public class VisionCentralFragment extends TextureViewFragment {

    /**
     * Each id must exist in fragment_vision_central, or binding fails when the view is created.
     */
    @BindView(R.id.texture)                  AutoFitTextureView       texture;
    @BindView(R.id.seekBar)                  SeekBar                  seekBar;
    @BindView(R.id.info)                     Button                   info;
    @BindView(R.id.perdida_vision_central_1) PerdidaVisionCentralMask mask;

    public VisionCentralFragment() {
        // Required empty public constructor
    }

    public static VisionCentralFragment newInstance() {
        VisionCentralFragment fragment = new VisionCentralFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vision_central, container, false);
        ButterKnife.bind(this, view);
        // The base class reads mTextureView in onResume, so it must be set here; onCreateView runs
        // before onResume.
        mTextureView = texture;
        // 56 is the symptom code of central vision loss (Constants.SYMPTOM_VISION_CENTRAL).
        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_VISION_CENTRAL));
        // The listener fires only when progress changes, so the mask keeps its layout state until
        // the bar first moves.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The mask draws nothing at 0, so it stays visible at every level.
                mask.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnInformationClicked, or attaching fails immediately.
        if (context instanceof OnInformationClicked) {
            // Kept until onDetach; the info lambda reads it at click time rather than capturing it
            // now.
            mListener = (OnInformationClicked) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnInformationClicked");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after it detaches.
        mListener = null;
    }
}
