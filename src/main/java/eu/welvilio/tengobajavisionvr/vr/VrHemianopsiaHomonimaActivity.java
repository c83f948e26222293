/*
 * Hides or shows a pair of mask views together over the camera view, depending on whether a
 * SeekBar is at zero. Only zero versus nonzero matters here: any progress of 1 or more shows both
 * masks, and the size of the value is not used. The gamepad up and down keys move the bar through
 * setProgress, which reports any changed value to the same listener that touch input uses. Each
 * change restarts the hide counter inherited from VrBaseActivity.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrHemianopsiaHomonimaActivity extends VrBaseActivity {

    private View maskLeft;
    private View maskRight;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_hemianopsia_homonima);

        maskLeft = findViewById(R.id.mask_left);
        maskRight = findViewById(R.id.mask_right);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // The two conditions are written differently but always agree, so both masks share one
        // state: progress 0 hides both, and progress 30 shows both. This runs once before the
        // listener is attached, because attaching it does not fire it.
        maskLeft.setVisibility(seekBar.getProgress() == 0 ? View.GONE : View.VISIBLE);
        maskRight.setVisibility(seekBar.getProgress() != 0 ? View.VISIBLE : View.GONE);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                maskLeft.setVisibility(seekBar.getProgress() == 0 ? View.GONE : View.VISIBLE);
                maskRight.setVisibility(seekBar.getProgress() != 0 ? View.VISIBLE : View.GONE);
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
        // When ProgressIncreaser returns the bar's current value, setProgress fires no callback.
        // In that case only the restartHideCounter call below restarts the counter.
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
