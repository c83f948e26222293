/*
 * Sets the layout, binds the title and then starts the renderer. GLCameraActivity's onResume and
 * onPause resume and pause that renderer.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.vr.CameraRenderer;

/**
 * Image distortion: the camera through MyShaders' warp shader.
 */
public class DistortionActivity extends GLCameraActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before bind and initCamera, which both look up views in this layout; initCamera
        // needs R.id.surface_view to exist.
        setContentView(R.layout.activity_distortion);
        ButterKnife.bind(this);
        title.setText(R.string.distorsion_imagen);
        initCamera(CameraRenderer.WARP);
    }
}
