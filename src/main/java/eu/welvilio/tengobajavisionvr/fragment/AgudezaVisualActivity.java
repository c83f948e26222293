package eu.welvilio.tengobajavisionvr.fragment;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.vr.CameraRenderer;

/**
 * Loss of visual acuity: the camera blurred by MyShaders' circle blur, its radius set by the seek
 * bar (0 is sharp).
 */
public class AgudezaVisualActivity extends GLCameraActivity {

    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agudeza_visual);
        ButterKnife.bind(this);
        title.setText(R.string.perdida_agudeza_visual);
        initCamera(CameraRenderer.BLUR);

        // The binding does not bind the seek bar.
        SeekBar seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                renderer.setRadius(CameraRenderer.radiusFor(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
