/*
 * Simulates loss of contrast by covering the texture view of the inherited TextureViewFragment
 * with a grey overlay whose opacity follows a seek bar. onCreateView binds the views, sets the
 * inherited mTextureView, makes the info button report SYMPTOM_CONTRASTE to the host and installs
 * the seek-bar listener. onAttach requires the host to implement OnInformationClicked and stores
 * it in the inherited mListener.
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

public class ContrasteFragment extends TextureViewFragment {

    @BindView(R.id.texture)     AutoFitTextureView texture;
    @BindView(R.id.seekBar)     SeekBar            seekBar;
    @BindView(R.id.mask)        View               mask;
    @BindView(R.id.info)        Button             info;

    public ContrasteFragment() {
        // Required empty public constructor
    }

    public static ContrasteFragment newInstance() {
        ContrasteFragment fragment = new ContrasteFragment();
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
        View view = inflater.inflate(R.layout.fragment_contraste, container, false);
        ButterKnife.bind(this, view);
        // The inherited field receives the texture only after binding has filled it.
        mTextureView = texture;
        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_CONTRASTE));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Uses the same alpha mapping as the night-blindness overlay, but with mid grey
                // (RGB 100,100,100), which washes colours toward grey. Progress 40 gives alpha
                // 40*255/100 = 102, and progress 100 covers the picture with fully opaque grey.
                mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 100, 100, 100));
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
        // Stores the host for the info button and throws a RuntimeException for any host without
        // OnInformationClicked.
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
