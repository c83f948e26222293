/*
 * Passes a SeekBar's progress to two PerdidaAgudezaVisualMask views, so both show the same level
 * over the camera image. The masks get a value only from the bar's listener, so each keeps its own
 * starting state until the bar first changes. Touch moves and the gamepad up and down keys both
 * end in onProgressChanged, because setProgress reports a changed value to the listener. That
 * callback is also the only place here where the hide counter is restarted. Both masks are
 * switched to software layers before initCamera runs.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrPerdidaAgudezaVisualActivity extends VrBaseActivity {

    private PerdidaAgudezaVisualMask perdidaAgudezaVisualMask1;
    private PerdidaAgudezaVisualMask perdidaAgudezaVisualMask2;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_perdida_agudeza_visual);

        perdidaAgudezaVisualMask1 = findViewById(R.id.perdida_agudeza_visual_1);
        perdidaAgudezaVisualMask2 = findViewById(R.id.perdida_agudeza_visual_2);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both masks always get the same value, so the pair stays in step.
                perdidaAgudezaVisualMask1.setProgress(seekBar.getProgress());
                perdidaAgudezaVisualMask2.setProgress(seekBar.getProgress());
                restartHideCounter();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // LAYER_TYPE_SOFTWARE makes each mask draw through a software layer rather than the
        // hardware-accelerated path.
        perdidaAgudezaVisualMask1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        perdidaAgudezaVisualMask2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initCamera();
    }

    @Override
    protected void onGamepadKeyUp() {
        // The hide counter restarts only through onProgressChanged, and setProgress triggers that
        // callback only when the new value differs from the current one. A key press that leaves
        // the value unchanged therefore does not restart the counter.
        int progress = seekBar.getProgress();
        progress = ProgressIncreaser.nextProgress(progress, 10);
        seekBar.setProgress(progress);
    }

    @Override
    protected void onGamepadKeyDown() {
        int progress = seekBar.getProgress();
        progress = ProgressIncreaser.prevProgress(progress, 10);
        seekBar.setProgress(progress);
    }

    @Override
    protected void onGamepadBack() {
        finish();
    }

    @Override
    public void showControls() {
        seekBar.setVisibility(View.VISIBLE);
        back.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
        seekBar.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
    }
}
