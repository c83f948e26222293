/*
 * Shows the details of one illness. newInstance stores an illness code in the arguments bundle,
 * onCreate copies it into a field, and onCreateView picks the layout for that code, underlines the
 * symptom labels in it and makes each label report a symptom code. Taps go through mListener to
 * the host activity, which onAttach requires to implement OnSymptomSelected and onDetach releases.
 * Arguments must be set before onCreate, because the switch in onCreateView reads only the field.
 * Codes without a case get the generic details layout with no tappable labels.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.Constants;

public class IllnessDetailsFragment extends Fragment {
    // the fragment initialization parameter
    private static final String ARG_ILLNESS = "illness";

    /**
     * Illness code that the switch in onCreateView dispatches on; it stays at the int default 0
     * when no arguments were set.
     */
    private int illness;

    /**
     * Host activity set in onAttach and cleared in onDetach; the click lambdas read this field
     * each time a label is tapped, not when they are created.
     */
    private OnSymptomSelected mListener;

    /**
     * The framework recreates the fragment through this constructor after a configuration change
     * or process restart, which is why the illness travels in the arguments bundle rather than as
     * a constructor parameter.
     */
    public IllnessDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param illness Selected illness.
     * @return A new instance of fragment IllnessDetailsFragment.
     */
    public static IllnessDetailsFragment newInstance(int illness) {
        IllnessDetailsFragment fragment = new IllnessDetailsFragment();
        Bundle args = new Bundle();
        // Arguments survive fragment recreation, so onCreate can restore the illness without the
        // caller passing it again.
        args.putInt(ARG_ILLNESS, illness);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was made with the bare constructor, and getInt
        // returns 0 when the key is absent; in both cases illness ends up 0.
        if (getArguments() != null) {
            illness = getArguments().getInt(ARG_ILLNESS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view;

        // Locals declared inside one case are in scope for the whole switch but unassigned in
        // later cases, so later cases assign them before use. mainSymptom1 and mainSymptom2 come
        // from the retinosis case, otherSymptom1 to otherSymptom3 from the glaucoma case and
        // mainSymptom3 from the DMAE case. Moving or deleting one of those cases means redeclaring
        // those variables where they are next used.
        switch (illness) {
            case Constants.ILLNESS_RETINOSIS:
                // Passing attachToRoot as false lets container supply the layout parameters while
                // the fragment manager adds the view itself.
                view = inflater.inflate(R.layout.layout_retinosis, container, false);

                // Each of these ids must exist in layout_retinosis; findViewById returns null
                // otherwise, and the setPaintFlags calls below then throw.
                TextView mainSymptom1 = view.findViewById(R.id.main_symptom1);
                TextView mainSymptom2 = view.findViewById(R.id.main_symptom2);
                TextView progressiveSymptom1 = view.findViewById(R.id.progressive_symptom1);
                TextView progressiveSymptom2 = view.findViewById(R.id.progressive_symptom2);
                TextView progressiveSymptom3 = view.findViewById(R.id.progressive_symptom3);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // OR-ing in UNDERLINE_TEXT_FLAG keeps whatever paint flags the label already has
                // and adds only the underline, marking these labels as tappable.
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                progressiveSymptom1.setPaintFlags(progressiveSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                progressiveSymptom2.setPaintFlags(progressiveSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                progressiveSymptom3.setPaintFlags(progressiveSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CEGUERA_NOCTURNA));
                // The mapping from label to symptom code lives here in code, not in the layout.
                // Changing which symptom a label reports means editing these lambdas, and the
                // label order in the layout must stay in step with them.
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CAMPO_VISUAL));
                progressiveSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                progressiveSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                progressiveSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                // Every case ends with break; falling through would look up ids that belong to the
                // next illness's layout and are absent from this one.
                break;
            case Constants.ILLNESS_GLAUCOMA:
                // The glaucoma layout has one main label and three other labels; it reuses
                // mainSymptom1 from above and declares the other_symptom views for use by later
                // cases.
                view = inflater.inflate(R.layout.layout_glaucoma, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                TextView otherSymptom1 = view.findViewById(R.id.other_symptom1);
                TextView otherSymptom2 = view.findViewById(R.id.other_symptom2);
                TextView otherSymptom3 = view.findViewById(R.id.other_symptom3);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom2.setPaintFlags(otherSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom3.setPaintFlags(otherSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CAMPO_VISUAL));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                otherSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                break;
            // The DMAE layout has three main labels and two other labels; mainSymptom3 is first
            // declared here and is reused by the stargardt, retinopatia and albinismo cases.
            case Constants.ILLNESS_DMAE:
                view = inflater.inflate(R.layout.layout_dmae, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                TextView mainSymptom3 = view.findViewById(R.id.main_symptom3);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);
                otherSymptom2 = view.findViewById(R.id.other_symptom2);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom3.setPaintFlags(mainSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom2.setPaintFlags(otherSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_CENTRAL));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                // DMAE, retinopatia and miopia are the layouts whose labels send
                // SYMPTOM_DISTORSION.
                mainSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_DISTORSION));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                break;
            // The stargardt layout has three main labels and one other label, so only
            // other_symptom1 is looked up here.
            case Constants.ILLNESS_STARGARDT:
                view = inflater.inflate(R.layout.layout_stargardt, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                mainSymptom3 = view.findViewById(R.id.main_symptom3);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom3.setPaintFlags(mainSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_CENTRAL));
                mainSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                break;
            // The retinopatia layout is the largest, with seven main labels and two other labels;
            // mainSymptom4 to mainSymptom7 exist only in this case.
            case Constants.ILLNESS_RETINOPATIA:
                view = inflater.inflate(R.layout.layout_retinopatia, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                mainSymptom3 = view.findViewById(R.id.main_symptom3);
                TextView mainSymptom4 = view.findViewById(R.id.main_symptom4);
                TextView mainSymptom5 = view.findViewById(R.id.main_symptom5);
                TextView mainSymptom6 = view.findViewById(R.id.main_symptom6);
                TextView mainSymptom7 = view.findViewById(R.id.main_symptom7);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);
                otherSymptom2 = view.findViewById(R.id.other_symptom2);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom3.setPaintFlags(mainSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom4.setPaintFlags(mainSymptom4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom5.setPaintFlags(mainSymptom5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom6.setPaintFlags(mainSymptom6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom7.setPaintFlags(mainSymptom7.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom2.setPaintFlags(otherSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_CENTRAL));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_DISTORSION));
                mainSymptom4.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_PARCHEADA));
                // Labels five to seven send the same codes as labels one to three, so two labels
                // in this layout report the same symptom code.
                mainSymptom5.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_CENTRAL));
                mainSymptom6.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom7.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_DISTORSION));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                break;
            // The miopia layout has two main labels and three other labels; its third other label
            // sends SYMPTOM_VISION_PARCHEADA, a code otherwise sent only from retinopatia.
            case Constants.ILLNESS_MIOPIA:
                view = inflater.inflate(R.layout.layout_miopia, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);
                otherSymptom2 = view.findViewById(R.id.other_symptom2);
                otherSymptom3 = view.findViewById(R.id.other_symptom3);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom2.setPaintFlags(otherSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom3.setPaintFlags(otherSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_DISTORSION));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                otherSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_PARCHEADA));
                break;
            // The albinismo layout has only main labels, so no other_symptom ids are read.
            case Constants.ILLNESS_ALBINISMO:
                view = inflater.inflate(R.layout.layout_albinismo, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                mainSymptom3 = view.findViewById(R.id.main_symptom3);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom3.setPaintFlags(mainSymptom3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                mainSymptom3.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                break;
            // Besides retinosis and glaucoma, aniridia is the only layout whose labels send
            // SYMPTOM_CAMPO_VISUAL.
            case Constants.ILLNESS_ANIRIDIA:
                view = inflater.inflate(R.layout.layout_aniridia, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);
                otherSymptom2 = view.findViewById(R.id.other_symptom2);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom2.setPaintFlags(otherSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_FOTOFOBIA));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                otherSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CAMPO_VISUAL));
                break;
            // The leber layout has two main labels and one other label.
            case Constants.ILLNESS_LEBER:
                view = inflater.inflate(R.layout.layout_leber, container, false);

                mainSymptom1 = view.findViewById(R.id.main_symptom1);
                mainSymptom2 = view.findViewById(R.id.main_symptom2);
                otherSymptom1 = view.findViewById(R.id.other_symptom1);

                // underline
                mainSymptom1.setPaintFlags(mainSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mainSymptom2.setPaintFlags(mainSymptom2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                otherSymptom1.setPaintFlags(otherSymptom1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                // on click
                mainSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_AGUDEZA));
                mainSymptom2.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_VISION_CENTRAL));
                otherSymptom1.setOnClickListener(v -> mListener.onSymptomSelected(Constants.SYMPTOM_CONTRASTE));
                break;
            // Any code not matched above gets fragment_illness_details with no lookups and no
            // listeners, so a new illness constant needs its own case before its labels become
            // tappable.
            default:
                view = inflater.inflate(R.layout.fragment_illness_details, container, false);
                break;
        }

        // view is assigned on every path, because each case and the default inflate a layout
        // before break.
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time catches a host without the interface before any label can be
        // tapped.
        if (context instanceof OnSymptomSelected) {
            mListener = (OnSymptomSelected) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnSymptomSelected");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the activity so the fragment holds no reference to it once detached.
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnSymptomSelected {
        /**
         * Receives one SYMPTOM_ constant from Constants per tap; the same code can arrive from
         * different labels and from different illnesses.
         */
        void onSymptomSelected(int symptom);
    }
}
