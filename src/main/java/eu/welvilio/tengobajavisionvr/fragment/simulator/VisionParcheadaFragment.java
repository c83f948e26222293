/*
 * Shows a texture view with a spot image laid over it, and lets a seek bar choose which of twelve
 * spot bitmaps covers it. onCreateView binds the views, decodes the bitmaps for that view and
 * installs the listeners. The seek bar listener maps progress to a Parche and swaps the overlay
 * only when the Parche differs from previousParche. The info button sends the vision-parcheada
 * symptom id to the host. onAttach requires the host to implement OnInformationClicked, and
 * onDetach drops it.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

public class VisionParcheadaFragment extends TextureViewFragment {

    @BindView(R.id.parche1)
    ImageView parche1;

    @BindView(R.id.texture)
    AutoFitTextureView texture;

    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.info)
    Button info;

    /**
     * Holds the last Parche shown, so the overlay is replaced only when the band changes, not on
     * every progress tick.
     */
    private Parche previousParche = Parche.PARCHE_6;

    public VisionParcheadaFragment() {
        // Required empty public constructor
    }

    public static VisionParcheadaFragment newInstance() {
        VisionParcheadaFragment fragment = new VisionParcheadaFragment();
        // The arguments are an empty Bundle, and nothing is read back from them.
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
        View view = inflater.inflate(R.layout.fragment_vision_parcheada, container, false);
        ButterKnife.bind(this, view);
        // A new view shows the layout's own image again, even when this fragment outlived its
        // last view.
        previousParche = Parche.PARCHE_6;
        // Hands the bound view to the inherited texture field.
        mTextureView = texture;
        this.info.setOnClickListener((v) -> {
            // mListener is read when the click happens, not when the lambda is built, so the click
            // uses whatever onAttach last stored.
            this.mListener.onInformationClicked(Constants.SYMPTOM_VISION_PARCHEADA);
        });

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes each drawable at a quarter of its width and height, a sixteenth of the pixels: a
        // 1200x800 source comes out at about 300x200.
        options.inSampleSize = 4;
        // Slot 0 is null and mancha_1 to mancha_12 fill slots 1 to 12, so a Parche index is used
        // directly as the array position. An index of 0 sets a null bitmap. These bitmaps are
        // decoded again on each onCreateView and stay referenced by the listener below.
        final Bitmap[] manchas = new Bitmap[]{null,
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_1, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_2, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_3, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_4, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_5, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_6, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_7, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_8, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_9, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_10, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_11, options),
                BitmapFactory.decodeResource(this.getResources(),
                        R.drawable.mancha_12, options),
        };
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // getProgress() here equals the progress argument, whether the change came from
                // the user or from code.
                Parche newParche = Parche.getParche(seekBar.getProgress());
                if (newParche != previousParche) {
                    previousParche = newParche;
                    parche1.setImageBitmap(manchas[newParche.getIndex()]);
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
        // A host without the callback fails at attach time with a RuntimeException, rather than
        // later at a click.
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
        // Drops the host reference so the fragment no longer points at a detached host.
        mListener = null;
    }

}
