/*
 * Lowers apparent contrast by laying a gray layer over the camera view, with its opacity set by a
 * SeekBar. The layer's colour is set once from the bar's starting progress and again on each
 * change. Touch and the gamepad up and down keys both arrive at onProgressChanged, since the key
 * handlers change the bar with setProgress. Each change restarts the hide counter inherited from
 * VrBaseActivity.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrPerdidaSensibilidadContrasteActivity extends VrBaseActivity {

    private View mask;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_perdida_sensibilidad_contraste);

        mask = findViewById(R.id.mask);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // The colour stays fixed at gray 100,100,100, and only the alpha follows progress, scaled
        // from 0–100 to 0–255 with integer division. For example, progress 40 gives 40*255/100 =
        // 102. This runs before the listener is attached, because attaching it does not fire it.
        mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 100, 100, 100));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 100, 100, 100));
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
        // setProgress leads to onProgressChanged only when the value changes. The
        // restartHideCounter call below therefore also covers a key press that leaves the value as
        // it was.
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
