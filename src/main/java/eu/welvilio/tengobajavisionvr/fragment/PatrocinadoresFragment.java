/*
 * Inflates the sponsors layout and then picks the icon drawable from the language stored in
 * BajaVisionPreferencesManager. The choice runs on every onCreateView, so a language changed while
 * the fragment lives shows the next time its view is created.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;

/**
 * The sponsors screen, under the app icon of the stored language.
 */
public class PatrocinadoresFragment extends Fragment {

    @BindView(R.id.icono)
    ImageView image;

    public PatrocinadoresFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments stay empty; no state is passed in, since the language is read from preferences
     * instead.
     */
    public static PatrocinadoresFragment newInstance() {
        PatrocinadoresFragment fragment = new PatrocinadoresFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_patrocinadores, container, false);
        // Binding must come before the switch, which writes to image.
        ButterKnife.bind(this, view);

        // Same icon choice as MainActivity: Spanish for any language without its own.
        switch (BajaVisionPreferencesManager.getLanguage(getActivity())) {
            case EUSKARA:
                image.setImageResource(R.drawable.icono_eu);
                break;
            case ENGLISH:
                image.setImageResource(R.drawable.icono_en);
                break;
            case CASTELLANO:
            default:
                image.setImageResource(R.drawable.icono);
                break;
        }

        return view;
    }
}
