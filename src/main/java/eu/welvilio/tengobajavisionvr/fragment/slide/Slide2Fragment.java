/*
 * Inflates the second intro slide and binds its image view with ButterKnife; newInstance builds
 * the fragment with an empty argument bundle.
 */
package eu.welvilio.tengobajavisionvr.fragment.slide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Intro slide 2: an image and a short text, both set in the layout.
 */
public class Slide2Fragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null until the view has been created.
     */
    @BindView(R.id.image)
    ImageView image;

    public Slide2Fragment() {
        // Required empty public constructor
    }

    public static Slide2Fragment newInstance() {
        Slide2Fragment fragment = new Slide2Fragment();
        // The bundle is empty, but setting it still makes getArguments() return a non-null Bundle.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_slide2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
