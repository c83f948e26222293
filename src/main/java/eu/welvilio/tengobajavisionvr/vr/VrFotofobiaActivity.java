/*
 * Simulates glare by laying a white layer over the camera view, with its opacity driven by a
 * SeekBar. The opacity is set once from the bar's starting progress, then again on every change.
 * Touch drags and the gamepad up and down keys both reach onProgressChanged, because the key
 * handlers move the bar with setProgress. Each change restarts the hide counter inherited from
 * VrBaseActivity, and showControls and hideControls switch the bar and the back button together.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrFotofobiaActivity extends VrBaseActivity {

    private View mask;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_fotofobia);

        mask = findViewById(R.id.mask);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // This sets the opening opacity directly, because attaching the listener below does not
        // fire it. Progress from 0 to 100 becomes alpha from 0 to 255 through integer division;
        // for example, progress 50 gives 50*255/100 = 127.
        mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 255, 255, 255));

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mask.setBackgroundColor(Color.argb(seekBar.getProgress() * 255 / 100, 255, 255, 255));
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
        // SeekBar.setProgress calls onProgressChanged only when the value really changes, so the
        // mask is recoloured there. The number 10 is simply passed to ProgressIncreaser as its
        // second argument.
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
        // GONE, unlike INVISIBLE, also takes the controls out of the layout, so they no longer use
        // any space.
        seekBar.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
    }
}
