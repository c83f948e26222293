/*
 * Shows a saved simulator photo under the overlay views that the combined simulation uses, and
 * shares a capture of the composed layout. onCreate decodes the image named by the "fileName"
 * extra into the preview. It then reads the symptom levels from int extras and passes the overlay
 * views and those levels to SimulacionCombinadaActivity.setOverlays. onShareClicked renders the
 * container view into a new file with ViewShot. Only if that write succeeds does it send the file
 * through a chooser as a FileProvider content URI with a hashtag text.
 */
package eu.welvilio.tengobajavisionvr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.fragment.simulator.SimulacionCombinadaActivity;
import eu.welvilio.tengobajavisionvr.util.ViewShot;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

import java.io.File;
import java.io.FileOutputStream;

public class ShareOpenGLImageActivity extends AppCompatActivity {

    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.generated_image)
    ConstraintLayout container;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.parche1)
    ImageView parche1;
    @BindView(R.id.perdida_vision_central_1)
    PerdidaVisionCentralMask centralMask;
    @BindView(R.id.fov)
    PerdidaCampoVisualMask fovMask;
    @BindView(R.id.hemianopsia_mask)
    View hemianopsiaMask;

    private Bitmap bMap;
    /**
     * Symptom levels taken from the launching intent; each one is 0 when its extra is absent.
     */
    private int fov;
    private int parcheada;
    private int nocturna;
    private int fotofobia;
    private int contraste;
    private int central;
    private int hemianopsia;
    private int agudeza;
    private int distorsion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_opengl_image);
        ButterKnife.bind(this);
        bMap = BitmapFactory.decodeFile(getExternalFilesDir(null).getAbsolutePath() + "/sim_images/" + getIntent().getStringExtra("fileName"));
        preview.setImageBitmap(bMap);

        fov = getIntent().getIntExtra("fov", 0);
        parcheada = getIntent().getIntExtra("parcheada", 0);
        nocturna = getIntent().getIntExtra("nocturna", 0);
        fotofobia = getIntent().getIntExtra("fotofobia", 0);
        contraste = getIntent().getIntExtra("contraste", 0);
        central = getIntent().getIntExtra("central", 0);
        hemianopsia = getIntent().getIntExtra("hemianopsia", 0);
        agudeza = getIntent().getIntExtra("agudeza", 0);
        distorsion = getIntent().getIntExtra("distorsion", 0);

        // A value strictly between 10 and 90 is lowered by 10, so 50 becomes 40. Values from 0 to
        // 10, and 90 or more, pass through unchanged.
        if (fov > 10 && fov < 90) {
            fov = fov - 10;
        }
        // The same overlays as on the combined simulation that took the photo.
        SimulacionCombinadaActivity.setOverlays(mask, new ImageView[]{parche1},
                new PerdidaVisionCentralMask[]{centralMask}, new PerdidaCampoVisualMask[]{fovMask},
                new View[]{hemianopsiaMask}, fov, parcheada, nocturna, fotofobia, contraste, central,
                hemianopsia);
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        finish();
    }

    @OnClick(R.id.share)
    public void onShareClicked() {
        // The shared image is a capture of container, not the file the preview was decoded from.
        File file = ViewShot.newImageFile(this);
        // try-with-resources closes the stream once more after the explicit close; a second close
        // on a FileOutputStream has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            ViewShot viewShot = new ViewShot();
            // If capture or writing throws, the error is only printed and nothing is shared.
            viewShot.captureView(container, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        // getUriForFile throws IllegalArgumentException if the new file lies outside the paths
        // configured for this provider authority.
        Uri imageUri = FileProvider.getUriForFile(ShareOpenGLImageActivity.this, "eu.welvilio.tengobajavisionvr.provider", file);
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, "#TengoBajaVisi\u00f3n");
        startActivity(Intent.createChooser(share, getString(R.string.share)));

    }

}
