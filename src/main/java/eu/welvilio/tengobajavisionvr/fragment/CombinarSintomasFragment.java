/*
 * Lets the user set a level for each of nine vision symptoms on seek bars, and sends all nine
 * levels to the host activity when the apply button is tapped. onCreateView inflates the layout,
 * binds the views with ButterKnife, and gives every seek bar a listener that mirrors its progress
 * into the paired number label. Night blindness, photophobia and contrast loss reset each other on
 * user changes. The host must implement OnSymptomsSelectedListener: onAttach stores it and
 * onDetach clears it, so apply works only while the fragment is attached.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.R;

public class CombinarSintomasFragment extends Fragment {

    /**
     * One seek bar per symptom. applySymptoms reads them in the same order as these declarations.
     */
    @BindView(R.id.perdida_campo_visual_seekbar)
    SeekBar campoVisualSeekbar;
    @BindView(R.id.vision_parcheada_seekbar)
    SeekBar parcheadaSeekbar;
    @BindView(R.id.ceguera_nocturna_seekbar)
    SeekBar nocturnaSeekbar;
    @BindView(R.id.fotofobia_seekbar)
    SeekBar fotofobiaSeekbar;
    @BindView(R.id.perdida_sensibilidad_contraste_seekbar)
    SeekBar contrasteSeekbar;
    @BindView(R.id.perdida_vision_central_seekbar)
    SeekBar centralSeekbar;
    @BindView(R.id.hemianopsia_homonima_seekbar)
    SeekBar hemianopsiaSeekbar;
    @BindView(R.id.perdida_agudeza_visual_seekbar)
    SeekBar agudezaSeekbar;
    @BindView(R.id.distorsion_seekbar)
    SeekBar distorsionSeekbar;

    /**
     * Number labels paired with the seek bars above. Each bar's listener writes its progress here.
     */
    @BindView(R.id.perdida_campo_visual_num)
    TextView campoVisualNum;
    @BindView(R.id.vision_parcheada_num)
    TextView parcheadaNum;
    @BindView(R.id.ceguera_nocturna_num)
    TextView nocturnaNum;
    @BindView(R.id.fotofobia_num)
    TextView fotofobiaNum;
    @BindView(R.id.perdida_sensibilidad_contraste_num)
    TextView contrasteNum;
    @BindView(R.id.perdida_vision_central_num)
    TextView centralNum;
    @BindView(R.id.hemianopsia_homonima_num)
    TextView hemianopsiaNum;
    @BindView(R.id.perdida_agudeza_visual_num)
    TextView agudezaNum;
    @BindView(R.id.distorsion_num)
    TextView distorsionNum;

    /**
     * The host activity, set in onAttach and nulled in onDetach.
     */
    private OnSymptomsSelectedListener mListener;

    /**
     * Attaches an empty argument Bundle. No arguments are read anywhere in this class.
     */
    public static CombinarSintomasFragment newInstance(){
        CombinarSintomasFragment fragment = new CombinarSintomasFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public CombinarSintomasFragment() {
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combinar_sintomas, container, false);
        // Binding must happen before the listeners are set, because it assigns the seek bar and
        // label fields used below. It also wires the apply button to applySymptoms.
        ButterKnife.bind(this, view);


        campoVisualSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // "" + progress turns the progress into text. Passing the int straight to setText
                // would treat it as a string resource id.
                campoVisualNum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        parcheadaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Visual patching only mirrors its level here and is independent of the other
                // bars.
                parcheadaNum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Night blindness, photophobia and contrast loss exclude each other:
        // a user change to one of them resets the other two.
        nocturnaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                nocturnaNum.setText("" + progress);

                // Only user drags trigger the reset. The setProgress(0) calls below fire the other
                // bars' listeners with fromUser false, so their own reset branches are skipped and
                // the resets do not bounce back and forth.
                if (fromUser) {
                    // The toast warns only when something is actually cleared. For example, with
                    // photophobia at 3, dragging night blindness to 2 shows the toast and sets
                    // photophobia to 0.
                    if (fotofobiaSeekbar.getProgress() > 0 || contrasteSeekbar.getProgress() > 0) {
                        Toast.makeText(getActivity(), R.string.sintomas_no_compatibles, Toast.LENGTH_LONG).show();
                    }

                    // The resets run on every user change, even a change to 0, so after any drag
                    // here both other bars read 0.
                    fotofobiaSeekbar.setProgress(0);
                    fotofobiaNum.setText("0");

                    contrasteSeekbar.setProgress(0);
                    contrasteNum.setText("0");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same exclusion from the photophobia side: a user change clears contrast loss and night
        // blindness.
        fotofobiaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                fotofobiaNum.setText("" + progress);

                if (fromUser) {
                    if (contrasteSeekbar.getProgress() > 0 || nocturnaSeekbar.getProgress() > 0) {
                        Toast.makeText(getActivity(), R.string.sintomas_no_compatibles, Toast.LENGTH_LONG).show();
                    }

                    contrasteSeekbar.setProgress(0);
                    contrasteNum.setText("0");

                    nocturnaSeekbar.setProgress(0);
                    nocturnaNum.setText("0");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Contrast loss side of the exclusion. A user change clears photophobia and night
        // blindness, and the toast shows only if either was above 0.
        contrasteSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                contrasteNum.setText("" + progress);

                if (fromUser) {
                    if (fotofobiaSeekbar.getProgress() > 0 || nocturnaSeekbar.getProgress() > 0) {
                        Toast.makeText(getActivity(), R.string.sintomas_no_compatibles, Toast.LENGTH_LONG).show();
                    }

                    fotofobiaSeekbar.setProgress(0);
                    fotofobiaNum.setText("0");

                    nocturnaSeekbar.setProgress(0);
                    nocturnaNum.setText("0");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Central vision loss, like the remaining bars, has no exclusion rule and only updates its
        // label.
        centralSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                centralNum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        hemianopsiaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hemianopsiaNum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        agudezaSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                agudezaNum.setText("" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        distorsionSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                distorsionNum.setText("" + progress);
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
        // Throws unless the host context implements the callback, so a wrong host fails as soon as
        // the fragment attaches rather than on apply.
        if (context instanceof OnSymptomsSelectedListener) {
            mListener = (OnSymptomsSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSymptomsSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps the fragment from holding a detached activity.
        mListener = null;
    }

    /**
     * Bound by ButterKnife in onCreateView. It uses mListener, which is set only between onAttach
     * and onDetach.
     */
    @OnClick(R.id.apply_symptoms_button)
    public void applySymptoms() {
        // Arguments follow the interface parameter order: for example, the third value, from the
        // night blindness bar, arrives as cegueraNocturna. The values are raw progress, bounded by
        // each bar's max in the layout.
        mListener.onSymptomsSelected(
            campoVisualSeekbar.getProgress(),
            parcheadaSeekbar.getProgress(),
            nocturnaSeekbar.getProgress(),
            fotofobiaSeekbar.getProgress(),
            contrasteSeekbar.getProgress(),
            centralSeekbar.getProgress(),
            hemianopsiaSeekbar.getProgress(),
            agudezaSeekbar.getProgress(),
            distorsionSeekbar.getProgress()
        );
    }


    /**
     * Implemented by the host activity. It receives the nine raw seek bar levels, one per symptom,
     * in a fixed order.
     */
    public interface OnSymptomsSelectedListener {
        public void onSymptomsSelected(
            int perdidaCampoVisual,
            int visionParcheada,
            int cegueraNocturna,
            int fotofobia,
            int perdidaSensibilidadContraste,
            int perdidaVisionCentral,
            int hemianopsiaHomonima,
            int perdidaAgudezaVisual,
            int distorsionImagen
        );
    }
}
