/*
 * Simulates night blindness by laying a black overlay over the texture view of the inherited
 * TextureViewFragment, with its opacity set by a seek bar. onCreateView binds the views, sets the
 * inherited mTextureView, makes the info button report SYMPTOM_CEGUERA_NOCTURNA to the host and
 * installs the seek-bar listener. onAttach requires the host to implement OnInformationClicked and
 * stores it in the inherited mListener; onDetach clears it.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.content.Context;
import android.graphics.Color;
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

public class CegueraNocturnaFragment extends TextureViewFragment {

    @BindView(R.id.texture)     AutoFitTextureView texture;
    @BindView(R.id.seekBar)     SeekBar            seekBar;
    /**
     * Plain View whose background colour alone does the darkening, so no custom type is needed.
     */
    @BindView(R.id.mask)        View               mask;
    @BindView(R.id.info)        Button             info;

    public CegueraNocturnaFragment() {
        // Required empty public constructor
    }

    public static CegueraNocturnaFragment newInstance() {
        CegueraNocturnaFragment fragment = new CegueraNocturnaFragment();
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
        View view = inflater.inflate(R.layout.fragment_ceguera_nocturna, container, false);
        ButterKnife.bind(this, view);
        // The texture is handed to the inherited field only after binding has filled it.
        mTextureView = texture;
        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_CEGUERA_NOCTURNA));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress becomes alpha through integer arithmetic, with the multiplication done
                // first to keep precision. Progress 0 gives a fully transparent overlay, 50 gives
                // 50*255/100 = 127, and 100 gives opaque black at 255.
                mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 0, 0, 0));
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
        // Stores the host for the info button and rejects any host without OnInformationClicked.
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
