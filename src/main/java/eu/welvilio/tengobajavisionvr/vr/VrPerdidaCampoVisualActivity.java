/*
 * Drives two PerdidaCampoVisualMask views from one SeekBar over the camera view. Both masks get
 * the bar's value at start-up and then on every change, so they always share the same level. On a
 * change, progress 0 also removes both masks from the layout, and any other value makes them
 * visible again. The gamepad up and down keys move the bar through setProgress, which sends a
 * changed value into the same listener that touch input uses. Every change restarts the hide
 * counter inherited from VrBaseActivity, while showControls and hideControls toggle the bar and
 * the back button.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrPerdidaCampoVisualActivity extends VrBaseActivity {

    private PerdidaCampoVisualMask perdidaCampoVisualMask1;
    private PerdidaCampoVisualMask perdidaCampoVisualMask2;
    private SeekBar seekBar;
    private View back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_perdida_campo_visual);

        perdidaCampoVisualMask1 = findViewById(R.id.perdida_campo_visual_1);
        perdidaCampoVisualMask2 = findViewById(R.id.perdida_campo_visual_2);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // The starting value is passed on directly because attaching the listener does not fire
        // it. Visibility is not set here, so at start-up it stays as the layout defines it until
        // the bar first changes.
        perdidaCampoVisualMask1.setProgress(seekBar.getProgress());
        perdidaCampoVisualMask2.setProgress(seekBar.getProgress());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                perdidaCampoVisualMask1.setProgress(seekBar.getProgress());
                perdidaCampoVisualMask2.setProgress(seekBar.getProgress());
                // At zero the masks are set to GONE instead of being drawn at level zero. Any
                // nonzero value, for example 10, brings both back with that level already applied
                // above.
                if(seekBar.getProgress() == 0) {
                    perdidaCampoVisualMask1.setVisibility(View.GONE);
                    perdidaCampoVisualMask2.setVisibility(View.GONE);
                }
                else {
                    perdidaCampoVisualMask1.setVisibility(View.VISIBLE);
                    perdidaCampoVisualMask2.setVisibility(View.VISIBLE);
                }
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
        // If ProgressIncreaser returns the current value, no callback fires, so the
        // restartHideCounter call below is the one that restarts the counter.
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
