/*
 * Shows the detail page for one visual symptom and turns its listed causes into tappable links.
 * newInstance stores the symptom code in the fragment arguments, onCreate reads it back, and
 * onCreateView inflates the layout that matches it. Each cause TextView in that layout is
 * underlined, and a tap on it reports an illness code to the host. The host is captured in
 * onAttach, which requires it to implement the nested OnIllnessSelected callback, and onDetach
 * drops it again.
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

public class SymptomDetailsFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate. Both must use the same key; otherwise getInt
     * finds nothing and the symptom reads back as 0.
     */
    private static final String ARG_SYMPTOM = "symptom";

    /**
     * Symptom code that onCreateView compares against the Constants.SYMPTOM_* values. It stays 0
     * when the fragment has no arguments.
     */
    private int symptom;

    /**
     * Host callback, set in onAttach and cleared in onDetach. The click lambdas read this field at
     * the moment of the tap, not when they are wired, so they always use the current host.
     */
    private OnIllnessSelected mListener;

    public SymptomDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Creating the fragment this way puts the code into its arguments. The system can therefore
     * restore the code when it recreates the fragment through the empty constructor.
     */
    public static SymptomDetailsFragment newInstance(int symptom) {
        SymptomDetailsFragment fragment = new SymptomDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SYMPTOM, symptom);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment was built without arguments, symptom keeps its default of 0 and is
        // matched against the branches in onCreateView as it is.
        if (getArguments() != null) {
            symptom = getArguments().getInt(ARG_SYMPTOM);
        }
    }

    // Each symptom layout lists its possible causes as underlined links that open the illness details
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each branch inflates its own layout and looks up cause1 upwards. The layout must contain
        // every id the branch asks for, because a null result would throw at the setPaintFlags
        // call that follows.
        if(symptom == Constants.SYMPTOM_CONTRASTE){
            View view = inflater.inflate(R.layout.layout_contraste, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            TextView cause3 = view.findViewById(R.id.cause3);
            TextView cause4 = view.findViewById(R.id.cause4);
            TextView cause5 = view.findViewById(R.id.cause5);
            TextView cause6 = view.findViewById(R.id.cause6);
            TextView cause7 = view.findViewById(R.id.cause7);
            TextView cause8 = view.findViewById(R.id.cause8);
            TextView cause9 = view.findViewById(R.id.cause9);
            // OR-ing in UNDERLINE_TEXT_FLAG adds underlining while keeping the flags already set
            // on the TextView. For example, ANTI_ALIAS_FLAG 0x01 combined with UNDERLINE_TEXT_FLAG
            // 0x08 gives 0x09.
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause3.setPaintFlags(cause3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause4.setPaintFlags(cause4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause5.setPaintFlags(cause5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause6.setPaintFlags(cause6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause7.setPaintFlags(cause7.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause8.setPaintFlags(cause8.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause9.setPaintFlags(cause9.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The pairing of cause1 to cause9 with illness constants must follow the order of the
            // causes written in layout_contraste. Reordering either side links a text to the wrong
            // illness.
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOSIS));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_GLAUCOMA));
            cause3.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_DMAE));
            cause4.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_STARGARDT));
            cause5.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOPATIA));
            cause6.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_MIOPIA));
            cause7.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ALBINISMO));
            cause8.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ANIRIDIA));
            cause9.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_LEBER));
            return view;
        } else if(symptom == Constants.SYMPTOM_DISTORSION){
            View view = inflater.inflate(R.layout.layout_distorsion, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            TextView cause3 = view.findViewById(R.id.cause3);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause3.setPaintFlags(cause3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_DMAE));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOPATIA));
            cause3.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_MIOPIA));
            return view;
        } else if(symptom == Constants.SYMPTOM_CEGUERA_NOCTURNA){
            View view = inflater.inflate(R.layout.layout_ceguera_nocturna, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOSIS));
            return view;
        } else if(symptom == Constants.SYMPTOM_VISION_CENTRAL){
            View view = inflater.inflate(R.layout.layout_vision_central, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            TextView cause3 = view.findViewById(R.id.cause3);
            TextView cause4 = view.findViewById(R.id.cause4);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause3.setPaintFlags(cause3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause4.setPaintFlags(cause4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_DMAE));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_STARGARDT));
            cause3.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOPATIA));
            cause4.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_LEBER));
            return view;
        } else if(symptom == Constants.SYMPTOM_FOTOFOBIA){
            View view = inflater.inflate(R.layout.layout_fotofobia, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            TextView cause3 = view.findViewById(R.id.cause3);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause3.setPaintFlags(cause3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ALBINISMO));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ANIRIDIA));
            cause3.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_STARGARDT));
            return view;
        } else if(symptom == Constants.SYMPTOM_VISION_PARCHEADA){
            View view = inflater.inflate(R.layout.layout_vision_parcheada, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOPATIA));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_MIOPIA));
            return view;
        } else if(symptom == Constants.SYMPTOM_AGUDEZA){
            View view = inflater.inflate(R.layout.layout_agudeza, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            TextView cause3 = view.findViewById(R.id.cause3);
            TextView cause4 = view.findViewById(R.id.cause4);
            TextView cause5 = view.findViewById(R.id.cause5);
            TextView cause6 = view.findViewById(R.id.cause6);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause3.setPaintFlags(cause3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause4.setPaintFlags(cause4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause5.setPaintFlags(cause5.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause6.setPaintFlags(cause6.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ALBINISMO));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_ANIRIDIA));
            cause3.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_LEBER));
            cause4.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_DMAE));
            cause5.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_STARGARDT));
            cause6.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOPATIA));
            return view;
        } else if(symptom == Constants.SYMPTOM_CAMPO_VISUAL){
            View view = inflater.inflate(R.layout.layout_campo_visual, container, false);
            TextView cause1 = view.findViewById(R.id.cause1);
            TextView cause2 = view.findViewById(R.id.cause2);
            cause1.setPaintFlags(cause1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause2.setPaintFlags(cause2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cause1.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_RETINOSIS));
            cause2.setOnClickListener(v -> mListener.onIllnessSelected(Constants.ILLNESS_GLAUCOMA));
            return view;
        } else if(symptom == Constants.SYMPTOM_HEMIANOPSIA){
            View view = inflater.inflate(R.layout.layout_hemianopsia, container, false);
            return view;
        }
        // Fallback layout for a symptom code that matches none of the branches above.
        View view = inflater.inflate(R.layout.fragment_symptom_details, container, false);
        return view;
    }


    /**
     * Fails fast with a RuntimeException when the host does not implement OnIllnessSelected.
     * Because of this check, the click lambdas can call mListener without checking its type.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnIllnessSelected) {
            mListener = (OnIllnessSelected) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnIllnessSelected");
        }
    }

    /**
     * Clearing the reference keeps the detached fragment from holding on to the host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Contract for the host. It receives one of the Constants.ILLNESS_* codes each time a cause
     * link is tapped.
     */
    public interface OnIllnessSelected {
        void onIllnessSelected(int illness);
    }
}
