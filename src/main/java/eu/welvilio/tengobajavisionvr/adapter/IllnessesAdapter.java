/*
 * Shows a fixed list of nine eye illnesses in a RecyclerView and reports the tapped one to a
 * listener as an illness code. Two parallel lists hold, at the same index, a string resource for
 * the row label and the Constants code for that illness. onBindViewHolder reads both by position,
 * so the label shown and the code sent match as long as the lists stay aligned.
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

public class IllnessesAdapter extends RecyclerView.Adapter<IllnessesAdapter.IllnessViewHolder> {

    private Context context;

    private IllnessSelected mListener;

    /**
     * Label resource ids. The size of this list drives getItemCount, so illnessCodes must keep the
     * same length and order.
     */
    private ArrayList<Integer> illnesses;

    private ArrayList<Integer> illnessCodes;


    public IllnessesAdapter(Context context, IllnessSelected mListener) {
        this.context = context;

        illnesses = new ArrayList<>(Arrays.asList(
                R.string.retinosis_pigmentaria,
                R.string.glaucoma,
                R.string.dmae,
                R.string.enfermedad_stargardt,
                R.string.retinopatia_diabetica,
                R.string.miopia_magna,
                R.string.albinismo,
                R.string.aniridia,
                R.string.atrofia_leber));

        illnessCodes = new ArrayList<>(Arrays.asList(
                Constants.ILLNESS_RETINOSIS,
                Constants.ILLNESS_GLAUCOMA,
                Constants.ILLNESS_DMAE,
                Constants.ILLNESS_STARGARDT,
                Constants.ILLNESS_RETINOPATIA,
                Constants.ILLNESS_MIOPIA,
                Constants.ILLNESS_ALBINISMO,
                Constants.ILLNESS_ANIRIDIA,
                Constants.ILLNESS_LEBER));

        this.mListener = mListener;
    }

    @NonNull
    @Override
    public IllnessViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.symptom_row, parent, false);

        return new IllnessViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IllnessViewHolder holder, int position) {
        // Resolves the resource id to text through the adapter's context. For example, position 1
        // gives the glaucoma string.
        holder.symptomName.setText(context.getString(illnesses.get(position)));

        // The click reads the code at the position captured at bind time. For position 1 that is
        // ILLNESS_GLAUCOMA.
        holder.itemView.setOnClickListener(view -> mListener.illnessSelected(illnessCodes.get(position)));
    }

    @Override
    public int getItemCount() {
        return illnesses.size();
    }

    class IllnessViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.symptom_name)
        TextView symptomName;

        public IllnessViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the caller passed to the constructor. It receives one Constants illness code
     * per tap.
     */
    public interface IllnessSelected {
        void illnessSelected(int illness);
    }

}
