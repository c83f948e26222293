package eu.welvilio.tengobajavisionvr.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;

/**
 * Shows the three "about" texts, HTML strings whose links open when tapped.
 */
public class AboutFragment extends Fragment {

    @BindView(R.id.about1)
    TextView about1;
    @BindView(R.id.about2)
    TextView about2;
    @BindView(R.id.about3)
    TextView about3;

    public AboutFragment() {
        // Required empty public constructor
    }

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);

        setHtml(about1, R.string.about1_text);
        setHtml(about2, R.string.about2_text);
        setHtml(about3, R.string.about3_text);

        return view;
    }

    /**
     * As in ExplicacionActivity: without LinkMovementMethod the links would be drawn but would not
     * respond to taps.
     */
    private void setHtml(TextView textView, int text) {
        textView.setText(Html.fromHtml(getString(text)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
