package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.ShareOpenGLImageActivity;
import eu.welvilio.tengobajavisionvr.fragment.GLCameraActivity;
import eu.welvilio.tengobajavisionvr.vr.CameraRenderer;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

/**
 * The symptoms chosen in CombinarSintomasFragment at once: acuity loss and distortion through the
 * renderer, the others as overlays over the camera.
 */
public class SimulacionCombinadaActivity extends GLCameraActivity {

    // The patch images for Parche indexes 1 to 12; index 0 shows none.
    private static final int[] MANCHAS = {R.drawable.mancha_1, R.drawable.mancha_2, R.drawable.mancha_3,
            R.drawable.mancha_4, R.drawable.mancha_5, R.drawable.mancha_6, R.drawable.mancha_7,
            R.drawable.mancha_8, R.drawable.mancha_9, R.drawable.mancha_10, R.drawable.mancha_11,
            R.drawable.mancha_12};

    @BindView(R.id.title)
    TextView title;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulacion_combinada);
        ButterKnife.bind(this);
        title.setText(R.string.combine_symptoms);

        // A missing extra reads as 0, which leaves that effect off.
        Intent intent = getIntent();
        setOverlays(mask, new ImageView[]{parche1}, new PerdidaVisionCentralMask[]{centralMask},
                new PerdidaCampoVisualMask[]{fovMask}, new View[]{hemianopsiaMask},
                intent.getIntExtra("fov", 0), intent.getIntExtra("parcheada", 0),
                intent.getIntExtra("nocturna", 0), intent.getIntExtra("fotofobia", 0),
                intent.getIntExtra("contraste", 0), intent.getIntExtra("central", 0),
                intent.getIntExtra("hemianopsia", 0));
        initCamera(CameraRenderer.BLUR);
        renderer.setLevels(intent.getIntExtra("agudeza", 0), intent.getIntExtra("distorsion", 0));
    }

    /**
     * ShareOpenGLImageActivity gets the nine levels under the same keys and lays the overlays
     * again over the saved frame.
     */
    @Override
    protected Intent shareIntent() {
        return new Intent(this, ShareOpenGLImageActivity.class).putExtras(getIntent());
    }

    /**
     * Lays the levels (0..100) on the overlays as SimulacionCombinadaFragment does. The arrays hold
     * one view per eye: one here, two in VrSimulacionCombinadaActivity.
     */
    public static void setOverlays(View mask, ImageView[] parches, PerdidaVisionCentralMask[] centralMasks,
                                   PerdidaCampoVisualMask[] fovMasks, View[] hemianopsiaMasks, int fov,
                                   int parcheada, int nocturna, int fotofobia, int contraste, int central,
                                   int hemianopsia) {
        // Only one tint, in priority order: night, then photophobia, then contrast.
        if (nocturna > 0) {
            mask.setBackgroundColor(Color.argb((255 * nocturna) / 100, 0, 0, 0));
        } else if (fotofobia > 0) {
            mask.setBackgroundColor(Color.argb((255 * fotofobia) / 100, 255, 255, 255));
        } else if (contraste > 0) {
            mask.setBackgroundColor(Color.argb((255 * contraste) / 100, 100, 100, 100));
        }

        // getParche throws above 100.
        Bitmap patch = null;
        int index = Parche.getParche(parcheada).getIndex();
        if (index > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            patch = BitmapFactory.decodeResource(mask.getResources(), MANCHAS[index - 1], options);
        }

        for (int i = 0; i < parches.length; i++) {
            if (parcheada > 0) {
                parches[i].setImageBitmap(patch);
            }
            if (central > 0) {
                centralMasks[i].setProgress(central);
            }
            // A zero field-of-view level hides the mask entirely.
            if (fov > 0) {
                fovMasks[i].setProgress(fov);
            } else {
                fovMasks[i].setVisibility(View.GONE);
            }
            if (hemianopsia > 10) {
                hemianopsiaMasks[i].setBackgroundColor(Color.rgb(0, 0, 0));
            }
        }
    }
}
