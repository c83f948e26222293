package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Constants;

/**
 * Share screen: shares the app's link, opens it to rate the app, or writes an opinion by mail.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.icono)
    ImageView image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);

        title.setText(R.string.share);

        // Same icon choice as ExplicacionActivity: Spanish for any language without its own.
        switch (BajaVisionPreferencesManager.getLanguage(this)) {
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
    }

    @OnClick(R.id.back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.share_app)
    public void shareAppClicked() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, Constants.SHARE_URL);
        startActivity(Intent.createChooser(share, getString(R.string.share)));
    }

    @OnClick(R.id.rate_app)
    public void rateAppClicked() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.SHARE_URL)));
    }

    /**
     * Opens a mail app with the subject filled in. No address is known, so the user enters it.
     */
    @OnClick(R.id.send_opinion)
    public void sendOpinionClicked() {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.opinion_subject));
        startActivity(mail);
    }
}
