/*
 * Lists the symptoms in a RecyclerView and forwards the one the user picks to the host. The
 * adapter calls back into this fragment through SymptomsAdapter.SymptomSelected, and
 * symptomSelected passes the code on to the OnSymptomSelected host captured in onAttach. onDetach
 * clears that host reference.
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
import eu.welvilio.tengobajavisionvr.adapter.SymptomsAdapter;

public class SymptomsFragment extends Fragment implements SymptomsAdapter.SymptomSelected {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private OnSymptomSelected mListener;

    public SymptomsFragment() {
        // Required empty public constructor
    }

    public static SymptomsFragment newInstance() {
        SymptomsFragment fragment = new SymptomsFragment();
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
        View view = inflater.inflate(R.layout.fragment_symptoms, container, false);
        // Binding must come before recyclerView is used, because the annotated field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment as the callback makes the adapter report taps to symptomSelected
        // below.
        recyclerView.setAdapter(new SymptomsAdapter(getActivity(), this));
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host lacks OnSymptomSelected, so symptomSelected can
        // forward the code without a check.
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
        mListener = null;
    }

    @Override
    public void symptomSelected(int symptom) {
        mListener.onSymptomSelected(symptom);
    }

    public interface OnSymptomSelected {
        void onSymptomSelected(int symptom);
    }
}
