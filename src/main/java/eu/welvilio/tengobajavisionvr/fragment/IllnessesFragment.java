/*
 * Lists the illnesses in a vertical RecyclerView and passes the user's choice on to the host
 * activity. The adapter calls illnessSelected on this fragment, which forwards the code to the
 * OnIllnessSelected listener captured in onAttach. The host must implement that interface, and
 * onDetach drops it.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.adapter.IllnessesAdapter;

public class IllnessesFragment extends Fragment implements IllnessesAdapter.IllnessSelected {

    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OnIllnessSelected mListener;

    /**
     * Required constructor.
     */
    public IllnessesFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment IllnessesFragment.
     */
    public static IllnessesFragment newInstance() {
        IllnessesFragment fragment = new IllnessesFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_illnesses, container, false);

        // Binding must come before the RecyclerView setup below, which dereferences recyclerView.
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this as the callback routes list taps through illnessSelected rather than
        // straight to the activity.
        recyclerView.setAdapter(new IllnessesAdapter(getActivity(), this));

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time if the host cannot receive selections.
        if (context instanceof OnIllnessSelected) {
            mListener = (OnIllnessSelected) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnIllnessSelected");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Illness clicked {@link IllnessesAdapter.IllnessSelected} callback.
     *
     * @param illness Selected illness.
     */
    @Override
    public void illnessSelected(int illness) {
        // Relies on onAttach having set mListener; the illness code is passed on unchanged.
        mListener.onIllnessSelected(illness);
    }

    public interface OnIllnessSelected {
        void onIllnessSelected(int illness);
    }
}
