/*
 * Runs a visual-field-loss simulator over the texture view of the inherited TextureViewFragment,
 * with a seek bar driving a PerdidaCampoVisualMask laid over the picture. onCreateView binds the
 * views and hands the texture to the inherited mTextureView field. It also wires the info button
 * to report SYMPTOM_CAMPO_VISUAL to the host and installs the seek-bar listener. onAttach requires
 * the host to implement OnInformationClicked and stores it in the inherited mListener.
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
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;

public class CampoVisionFragment extends TextureViewFragment {

    @BindView(R.id.texture)     AutoFitTextureView texture;
    @BindView(R.id.seekBar)     SeekBar            seekBar;
    @BindView(R.id.mask)        PerdidaCampoVisualMask mask;
    @BindView(R.id.info)        Button             info;

    public CampoVisionFragment() {
        // Required empty public constructor
    }

    public static CampoVisionFragment newInstance() {
        CampoVisionFragment fragment = new CampoVisionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_campo_vision, container, false);
        ButterKnife.bind(this, view);
        // The inherited mTextureView is assigned only after binding, because texture is null
        // before ButterKnife.bind runs.
        mTextureView = texture;
        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_CAMPO_VISUAL));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Here seekBar.getProgress() equals the progress argument, so the mask receives
                // the raw seek-bar value.
                mask.setProgress(seekBar.getProgress());
                // Values below 3 hide the mask completely. Progress 2 sets it to GONE, while
                // progress 3 makes it VISIBLE again with that value already applied.
                if(progress < 3){
                    mask.setVisibility(View.GONE);
                } else {
                    mask.setVisibility(View.VISIBLE);
                }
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
        // Assigns the inherited mListener that the info button uses. Any other host is rejected
        // with a RuntimeException.
        if (context instanceof OnInformationClicked) {
            mListener = (OnInformationClicked) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnInformationClicked");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
