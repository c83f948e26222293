/*
 * Shows two image patches, one per eye, over the camera view, chosen by a seek bar. Parche maps
 * the seek bar's progress to a band, and that band picks one of twelve preloaded spot bitmaps. The
 * seek bar listener and onCreate share previousParche, so bitmaps change only when the band
 * changes. Gamepad up and down move the seek bar, gamepad back closes the screen, and the base
 * class shows and hides the controls.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;

public class VrVisionParcheadaActivity extends VrBaseActivity {

    private PerdidaCampoVisualMask perdidaCampoVisualMask2;
    ImageView parche1;
    ImageView parche2;
    private SeekBar seekBar;
    private View back;
    /**
     * Starts at PARCHE_0, whose slot in manchas is null. So a starting progress of 8 or less sets
     * nothing, and the views keep whatever the layout gave them.
     */
    private Parche previousParche = Parche.PARCHE_0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_vision_parcheada);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes each drawable at a quarter of its width and height, a
        // sixteenth of the pixels. All twelve bitmaps stay referenced by the listener for the
        // activity's lifetime.
        options.inSampleSize = 4;
        // Slot 0 is null so that a Parche index is also its array position: mancha_n sits at index
        // n, and PARCHE_0 clears both views.
        final Bitmap[] manchas = {
                null,
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_1, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_2, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_3, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_4, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_5, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_6, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_7, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_8, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_9, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_10, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_11, options),
                BitmapFactory.decodeResource(getResources(), R.drawable.mancha_12, options),
        };

        parche1 = findViewById(R.id.parche_1);
        parche2 = findViewById(R.id.parche_2);
        seekBar = findViewById(R.id.seekbar);
        back = findViewById(R.id.back);

        // Applies the band for the seek bar's starting progress before the listener is attached.
        Parche parche = Parche.getParche(seekBar.getProgress());
        if (parche != previousParche) {
            previousParche = parche;
            parche1.setImageBitmap(manchas[parche.getIndex()]);
            parche2.setImageBitmap(manchas[parche.getIndex()]);
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // For example, progress 20 gives PARCHE_2, because 24 is the first bound at or
                // above 20, so both views show mancha_2. Moving on to 23 stays in that band and
                // skips setImageBitmap.
                Parche newParche = Parche.getParche(seekBar.getProgress());
                if (newParche != previousParche) {
                    previousParche = newParche;
                    parche1.setImageBitmap(manchas[newParche.getIndex()]);
                    parche2.setImageBitmap(manchas[newParche.getIndex()]);
                }
                // Any movement resets the hide timer, even within a band.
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

        // The camera starts only after the layout, views and listeners are set up.
        initCamera();
    }

    @Override
    protected void onGamepadKeyUp() {
        // setProgress fires the listener above whenever the value changes, so the patch update
        // happens there.
        int progress = ProgressIncreaser.nextProgress(seekBar.getProgress(), 10);
        seekBar.setProgress(progress);
        restartHideCounter();
    }

    @Override
    protected void onGamepadKeyDown() {
        int progress = ProgressIncreaser.prevProgress(seekBar.getProgress(), 10);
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

    /**
     * Each constant's value is the inclusive upper bound of its progress band. Bounds rise by 8 up
     * to 96, and the last band ends at 100.
     */
    private enum Parche {
        PARCHE_0(0, 8),
        PARCHE_1(1, 16),
        PARCHE_2(2, 24),
        PARCHE_3(3, 32),
        PARCHE_4(4, 40),
        PARCHE_5(5, 48),
        PARCHE_6(6, 56),
        PARCHE_7(7, 64),
        PARCHE_8(8, 72),
        PARCHE_9(9, 80),
        PARCHE_10(10, 88),
        PARCHE_11(11, 96),
        PARCHE_12(12, 100);

        private final int value;
        private final int index;

        Parche(int index, int value) {
            this.index = index;
            this.value = value;
        }

        // First patch whose upper progress bound covers the given progress
        public static Parche getParche(int progress) {
            for (Parche parche : Parche.values()) {
                if (parche.value >= progress) {
                    return parche;
                }
            }
            // Reached only for progress above 100, because the bands are scanned in declaration
            // order with rising bounds.
            throw new IllegalArgumentException("Invalid progress " + progress);
        }

        public int getIndex() {
            return index;
        }
    }

}
