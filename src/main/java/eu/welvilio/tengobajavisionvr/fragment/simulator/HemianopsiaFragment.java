/*
 * Shows a texture view with an overlay view that a seek bar switches on or off, and passes taps on
 * the info button to the hosting activity. onAttach requires the host to implement
 * OnInformationClicked and keeps it in the inherited mListener until onDetach clears it.
 * onCreateView binds the views with ButterKnife and gives the texture view to the parent class.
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

public class HemianopsiaFragment extends TextureViewFragment {

    @BindView(R.id.texture)
    AutoFitTextureView texture;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.info)
    Button info;

    @BindView(R.id.hemianopsia)
    View hemianopsia;

    public static HemianopsiaFragment newInstance() {
        HemianopsiaFragment fragment = new HemianopsiaFragment();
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
        View view = inflater.inflate(R.layout.fragment_hemianopsia, container, false);
        ButterKnife.bind(this, view);

        // Must follow ButterKnife.bind, because texture is only set by the binding.
        mTextureView = texture;
        // Sends this screen's symptom constant to the host so it can show the matching
        // information.
        info.setOnClickListener(v -> mListener.onInformationClicked(Constants.SYMPTOM_HEMIANOPSIA));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The overlay has only two states, with a threshold at 50: progress 49 hides it
                // with GONE and 50 shows it. No listener call happens when it is registered, so
                // the overlay starts as the layout defines it.
                hemianopsia.setVisibility(progress < 50 ? View.GONE : View.VISIBLE);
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
        // A host without the callback is rejected with a RuntimeException while the fragment is
        // attaching.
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
        this.mListener = null;
    }
}
