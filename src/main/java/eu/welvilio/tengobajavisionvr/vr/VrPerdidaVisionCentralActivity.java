/*
 * Passes one SeekBar's progress to two PerdidaVisionCentralMask views over the camera view, so
 * both always show the same level. Both masks are given the starting progress before the listener
 * is attached, and each later change reaches them through onProgressChanged. The gamepad up and
 * down keys move the bar with setProgress, which reports a changed value to that same listener.
 * Unlike visibility-based masks, these two stay visible at every progress, including zero, and
 * draw whatever that value means to them. Each change restarts the hide counter inherited from
 * VrBaseActivity.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrPerdidaVisionCentralActivity extends VrBaseActivity {

    private PerdidaVisionCentralMask perdidaVisionCentralMask1;
    private PerdidaVisionCentralMask perdidaVisionCentralMask2;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_perdida_vision_central);

        perdidaVisionCentralMask1 = findViewById(R.id.perdida_vision_central_1);
        perdidaVisionCentralMask2 = findViewById(R.id.perdida_vision_central_2);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // The masks are set here because attaching the listener below does not call
        // onProgressChanged, so without this they would keep their own defaults until the first
        // move.
        perdidaVisionCentralMask1.setProgress(seekBar.getProgress());
        perdidaVisionCentralMask2.setProgress(seekBar.getProgress());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Both masks read the same getProgress value, which keeps the pair in step.
                perdidaVisionCentralMask1.setProgress(seekBar.getProgress());
                perdidaVisionCentralMask2.setProgress(seekBar.getProgress());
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

        initCamera();
    }

    @Override
    protected void onGamepadKeyUp() {
        // When the value returned by ProgressIncreaser equals the current one, setProgress fires
        // no callback, so the counter is restarted again here.
        int progress = seekBar.getProgress();
        progress = ProgressIncreaser.nextProgress(progress, 10);
        seekBar.setProgress(progress);
        restartHideCounter();
    }

    @Override
    protected void onGamepadKeyDown() {
        int progress = seekBar.getProgress();
        progress = ProgressIncreaser.prevProgress(progress, 10);
        seekBar.setProgress(progress);
        restartHideCounter();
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
