/*
 * Inflates fragment_distintivo and nothing else: it binds no views and keeps no state, so all
 * content comes from the layout.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import eu.welvilio.tengobajavisionvr.R;

/**
 * A plain screen about the low vision badge.
 */
public class DistintivoFragment extends Fragment {

    public DistintivoFragment() {
        // Required empty public constructor
    }

    /**
     * The system recreates fragments through the empty constructor, so any data would have to go
     * in this Bundle, which stays empty.
     */
    public static DistintivoFragment newInstance() {
        DistintivoFragment fragment = new DistintivoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_distintivo, container, false);
    }
}
