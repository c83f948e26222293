/*
 * Shows a texture view under a full-size white overlay whose opacity follows a seek bar, and
 * passes taps on the info button to the hosting activity. onAttach requires the host to implement
 * OnInformationClicked and stores it in the inherited mListener. onCreateView binds the views
 * through ButterKnife, hands the texture view to the parent class, and wires the button and the
 * seek bar. onDetach clears the listener again, so the info lambda depends on the fragment being
 * attached.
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

public class FotofobiaFragment extends TextureViewFragment {

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.info)
    Button info;
    @BindView(R.id.mask)
    View mask;

    /**
     * Creates the fragment with an empty argument bundle; this screen takes no parameters.
     */
    public static FotofobiaFragment newInstance() {
        FotofobiaFragment fragment = new FotofobiaFragment();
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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fotofobia, container, false);
        ButterKnife.bind(this, view);

        // Gives the inherited mTextureView this layout's texture view; it must come after
        // ButterKnife.bind, because texture is null until then.
        mTextureView = texture;

        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_FOTOFOBIA));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Alpha is 255 * progress / 100 with integer division, so the bar is treated as a
                // 0–100 scale: 0 gives a fully transparent overlay, 50 gives 127 and 100 gives
                // opaque white.
                mask.setBackgroundColor(Color.argb((255 * seekBar.getProgress()) / 100, 255, 255, 255));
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
        // A host that does not implement the callback fails at once here, not later when the info
        // button is tapped.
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
        // Drops the reference to the host so the fragment does not hold the activity after
        // detaching.
        this.mListener = null;
    }

}
