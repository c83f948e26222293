/*
 * Shows a stored simulator image and lets the user share it or leave. onCreate decodes the file
 * named by the "fileName" extra, from the sim_images folder of the app's external files directory,
 * into the preview. onShareClicked rebuilds that same path and sends it through a chooser as a
 * FileProvider content URI, along with a hashtag text. Cancel just finishes the screen.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

public class ShareImageActivity extends AppCompatActivity {

    @BindView(R.id.preview)
    ImageView preview;

    private Bitmap bMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_image);
        ButterKnife.bind(this);
        // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded, and
        // the preview is then left with no image.
        bMap = BitmapFactory.decodeFile(getExternalFilesDir(null).getAbsolutePath() + "/sim_images/" + getIntent().getStringExtra("fileName"));
        preview.setImageBitmap(bMap);
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        finish();
    }

    @OnClick(R.id.share)
    public void onShareClicked() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        File file = new File(getExternalFilesDir(null).getAbsolutePath() + "/sim_images/" + getIntent().getStringExtra("fileName"));
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths
        // configured for this provider authority.
        Uri imageUri = FileProvider.getUriForFile(ShareImageActivity.this, "eu.welvilio.tengobajavisionvr.provider", file);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, "#TengoBajaVisi\u00f3n");
        startActivity(Intent.createChooser(share, getString(R.string.share)));

    }

}
