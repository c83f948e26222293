/*
 * Lists nine vision symptoms plus a final entry for combining symptoms in a RecyclerView, and
 * passes the code of the tapped row to a listener. The label resources and the Constants codes sit
 * in two lists at matching indexes. onBindViewHolder fetches the text from one list and wires the
 * click to the other, so both lists must stay the same length and order.
 */
package eu.welvilio.tengobajavisionvr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.Constants;

import java.util.ArrayList;
import java.util.Arrays;

public class SymptomsAdapter extends RecyclerView.Adapter<SymptomsAdapter.SymptomViewHolder> {

    private Context context;

    private SymptomSelected mListener;

    private ArrayList<Integer> symptoms;

    private ArrayList<Integer> symptomCodes;


    public SymptomsAdapter(Context context, SymptomSelected mListener) {
        this.context = context;

        symptoms = new ArrayList<>(Arrays.asList(
                R.string.perdida_campo_visual,
                R.string.vision_parcheada,
                R.string.ceguera_nocturna,
                R.string.fotofobia,
                R.string.perdida_sensibilidad_contraste,
                R.string.perdida_vision_central,
                R.string.hemianopsia_homonima,
                R.string.perdida_agudeza_visual,
                R.string.distorsion_imagen,
                R.string.combine_symptoms));

        // Index 9, the last code, is COMBINE_SYMPTOMS rather than a single symptom, and it pairs
        // with the combine_symptoms label. Callers receive it through the same symptomSelected
        // callback as the other codes.
        symptomCodes = new ArrayList<>(Arrays.asList(
                Constants.SYMPTOM_CAMPO_VISUAL,
                Constants.SYMPTOM_VISION_PARCHEADA,
                Constants.SYMPTOM_CEGUERA_NOCTURNA,
                Constants.SYMPTOM_FOTOFOBIA,
                Constants.SYMPTOM_CONTRASTE,
                Constants.SYMPTOM_VISION_CENTRAL,
                Constants.SYMPTOM_HEMIANOPSIA,
                Constants.SYMPTOM_AGUDEZA,
                Constants.SYMPTOM_DISTORSION,
                Constants.COMBINE_SYMPTOMS));

        this.mListener = mListener;
    }

    @NonNull
    @Override
    public SymptomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.symptom_row, parent, false);

        return new SymptomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SymptomViewHolder holder, int position) {
        // Text comes from context.getString on the label id at this position, so the list holds
        // resource ids, not strings.
        holder.symptomName.setText(context.getString(symptoms.get(position)));

        // The lambda captures the bind-time position. Tapping the tenth row sends
        // COMBINE_SYMPTOMS.
        holder.itemView.setOnClickListener(view -> mListener.symptomSelected(symptomCodes.get(position)));
    }

    @Override
    public int getItemCount() {
        // There are ten rows, the size of the label list.
        return symptoms.size();
    }

    class SymptomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.symptom_name)
        TextView symptomName;

        public SymptomViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Supplied through the constructor. It gets one Constants code per tap.
     */
    public interface SymptomSelected {
        void symptomSelected(int symptom);
    }

}
