/*
 * Shows nine symptom seekbars twice, as a left and a right column of the same controls, and keeps
 * each pair at the same value through PairedSeekbarListener. Three symptoms, ceguera, fotofobia
 * and contraste with their twins, exclude each other: moving one zeroes the other two, and if
 * either of those held a value a popup shows on both sides for 5 seconds. A gamepad drives the
 * screen: A and Y move a highlighted row through the lists built in onCreate, B and X step the
 * selected bar by 5, and START or a simulation button passes the left bars' values to
 * VrSimulacionCombinadaActivity. dispatchKeyEvent lets only those five buttons reach onKeyDown,
 * and while a popup is shown each of them only closes it.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.welvilio.tengobajavisionvr.BaseActivity;
import eu.welvilio.tengobajavisionvr.R;

import java.util.ArrayList;
import java.util.Arrays;

public class VrCombinarSintomasActivity extends BaseActivity {

    @BindView(R.id.combine_left)
    Button combineLeft;
    @BindView(R.id.combine_right)
    Button combineRight;

    /**
     * Left column of symptom bars; once onCreate builds the lists, each one sits at the same list
     * position as its right twin below.
     */
    @BindView(R.id.vision_central_seekbar_left)
    SeekBar visionCentralLeft;
    @BindView(R.id.ceguera_nocturna_seekbar_left)
    SeekBar cegueraLeft;
    @BindView(R.id.perdida_campo_visual_seekbar_left)
    SeekBar perdidaCampoVisualLeft;
    @BindView(R.id.contraste_seekbar_left)
    SeekBar contrasteLeft;
    @BindView(R.id.fotofobia_seekbar_left)
    SeekBar fotofobiaLeft;
    @BindView(R.id.agudeza_seekbar_left)
    SeekBar agudezaLeft;
    @BindView(R.id.hemianopsia_seekbar_left)
    SeekBar hemianopsiaLeft;
    @BindView(R.id.distorsion_seekbar_left)
    SeekBar distorsionLeft;
    @BindView(R.id.vision_parcheada_seekbar_left)
    SeekBar visionParcheadaLeft;

    @BindView(R.id.vision_central_seekbar_right)
    SeekBar visionCentralRight;
    @BindView(R.id.ceguera_nocturna_seekbar_right)
    SeekBar cegueraRight;
    @BindView(R.id.perdida_campo_visual_seekbar_right)
    SeekBar perdidaCampoVisualRight;
    @BindView(R.id.contraste_seekbar_right)
    SeekBar contrasteRight;
    @BindView(R.id.fotofobia_seekbar_right)
    SeekBar fotofobiaRight;
    @BindView(R.id.agudeza_seekbar_right)
    SeekBar agudezaRight;
    @BindView(R.id.hemianopsia_seekbar_right)
    SeekBar hemianopsiaRight;
    @BindView(R.id.distorsion_seekbar_right)
    SeekBar distorsionRight;
    @BindView(R.id.vision_parcheada_seekbar_right)
    SeekBar visionParcheadaRight;

    @BindView(R.id.scroll)
    ScrollView scroll;

    @BindView(R.id.popup_left)
    ConstraintLayout popupLeft;
    @BindView(R.id.popup_right)
    ConstraintLayout popupRight;

    /**
     * Row titles: the Nth title is highlighted when the Nth entry of the seekbar lists is
     * selected, so the title numbering must follow the list order built in onCreate, not the field
     * order here.
     */
    @BindView(R.id.title_1_left)
    TextView title1Left;
    @BindView(R.id.title_2_left)
    TextView title2Left;
    @BindView(R.id.title_3_left)
    TextView title3Left;
    @BindView(R.id.title_4_left)
    TextView title4Left;
    @BindView(R.id.title_5_left)
    TextView title5Left;
    @BindView(R.id.title_6_left)
    TextView title6Left;
    @BindView(R.id.title_7_left)
    TextView title7Left;
    @BindView(R.id.title_8_left)
    TextView title8Left;
    @BindView(R.id.title_9_left)
    TextView title9Left;

    @BindView(R.id.title_1_right)
    TextView title1Right;
    @BindView(R.id.title_2_right)
    TextView title2Right;
    @BindView(R.id.title_3_right)
    TextView title3Right;
    @BindView(R.id.title_4_right)
    TextView title4Right;
    @BindView(R.id.title_5_right)
    TextView title5Right;
    @BindView(R.id.title_6_right)
    TextView title6Right;
    @BindView(R.id.title_7_right)
    TextView title7Right;
    @BindView(R.id.title_8_right)
    TextView title8Right;
    @BindView(R.id.title_9_right)
    TextView title9Right;

    /**
     * Used only as the loop counter in onCreate; afterwards it holds the list size.
     */
    private int index;
    /**
     * True from the moment a conflict popup is shown until hidePopup runs or a gamepad key
     * dismisses it; while true, the keys only close the popup.
     */
    private boolean showingPopup;

    ArrayList<SeekBar> seekbarsLeft;
    ArrayList<SeekBar> seekbarsRight;
    ArrayList<View> headersLeft;
    ArrayList<View> headersRight;
    /**
     * Position of the selected row in all four lists; -1 means no row yet, in which case B and X
     * change nothing and A or Y start at 0.
     */
    int currentItem = -1;


    private Handler handler;
    /**
     * Posted 5000 ms after a conflict popup appears; removing it before each repost restarts the
     * countdown instead of queuing several hides.
     */
    private Runnable hidePopup = new Runnable() {
        @Override
        public void run() {
            showingPopup = false;
            popupLeft.setVisibility(View.GONE);
            popupRight.setVisibility(View.GONE);
        }
    };


    //Clase que escucha los eventos de cambio de valores del seekbar de ambos lados a la vez
    private class PairedSeekbarListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * pos indexes both seekbar lists; side 0 marks a left bar, 1 a right bar.
         */
        int pos;
        int side;

        public PairedSeekbarListener(int pos, int side) {
            this.pos = pos;
            this.side = side;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            // The test always reads the left list, so a move on either twin of a bar takes the
            // same branch.
            if (seekbarsLeft.get(pos) == cegueraLeft) { //Incompatibilidad ceguera nocturna con fotofobia y contraste
                // The popup shows only when a conflicting bar already holds a value, but the
                // zeroing below runs on every change, even when this bar itself moves to 0.
                if (fotofobiaLeft.getProgress() > 0 || contrasteLeft.getProgress() > 0) {
                    handler.removeCallbacks(hidePopup);
                    popupLeft.setVisibility(View.VISIBLE);
                    popupRight.setVisibility(View.VISIBLE);
                    showingPopup = true;
                    handler.postDelayed(hidePopup, 5000);
                }

                // Zeroing a bar that held a value fires that bar's own listener, which runs its
                // own exclusion branch before control returns here.
                fotofobiaLeft.setProgress(0);
                fotofobiaRight.setProgress(0);
                contrasteLeft.setProgress(0);
                contrasteRight.setProgress(0);

            } else if (seekbarsLeft.get(pos) == fotofobiaLeft) { //Incompatibilidad fotofobia con ceguera nocturna y contraste
                if (cegueraLeft.getProgress() > 0 || contrasteLeft.getProgress() > 0) {
                    handler.removeCallbacks(hidePopup);
                    popupLeft.setVisibility(View.VISIBLE);
                    popupRight.setVisibility(View.VISIBLE);
                    showingPopup = true;
                    handler.postDelayed(hidePopup, 5000);
                }

                cegueraLeft.setProgress(0);
                cegueraRight.setProgress(0);
                contrasteLeft.setProgress(0);
                contrasteRight.setProgress(0);

            } else if (seekbarsLeft.get(pos) == contrasteLeft) { //Incompatibilidad contraste con ceguera nocturna y fotofobia
                if (fotofobiaLeft.getProgress() > 0 || cegueraLeft.getProgress() > 0) {
                    handler.removeCallbacks(hidePopup);
                    popupLeft.setVisibility(View.VISIBLE);
                    popupRight.setVisibility(View.VISIBLE);
                    showingPopup = true;
                    handler.postDelayed(hidePopup, 5000);
                }

                cegueraLeft.setProgress(0);
                cegueraRight.setProgress(0);
                fotofobiaLeft.setProgress(0);
                fotofobiaRight.setProgress(0);
            }


            // Copies the value to the twin. The twin's listener copies it back, and SeekBar only
            // notifies on an actual change, so the echo stops after one round: left ceguera moved
            // to 30 sets right ceguera to 30, whose listener sets left to 30 again, a no-op.
            if (side == 0) { //Izquierdo
                seekbarsRight.get(pos).setProgress(progress);
            } else { //Derecho
                seekbarsLeft.get(pos).setProgress(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(R.layout.activity_vr_combinar_sintomas);

        ButterKnife.bind(this);

        showingPopup = false;
        // Created on the UI thread, so hidePopup also runs there and may touch the popup views.
        handler = new Handler();

        //Lista de seekbars izquierdo
        seekbarsLeft = new ArrayList<>(Arrays.asList(perdidaCampoVisualLeft, visionParcheadaLeft, cegueraLeft, fotofobiaLeft, contrasteLeft, visionCentralLeft, agudezaLeft, hemianopsiaLeft, distorsionLeft));
        //Lista de seekbars derecho
        seekbarsRight = new ArrayList<>(Arrays.asList(perdidaCampoVisualRight, visionParcheadaRight, cegueraRight, fotofobiaRight, contrasteRight, visionCentralRight, agudezaRight, hemianopsiaRight, distorsionRight));

        //Lista de textos izquierdos
        headersLeft = new ArrayList<>(Arrays.asList(title1Left, title2Left, title3Left, title4Left, title5Left, title6Left, title7Left, title8Left, title9Left));
        //Lista de textos derechos
        headersRight = new ArrayList<>(Arrays.asList(title1Right, title2Right, title3Right, title4Right, title5Right, title6Right, title7Right, title8Right, title9Right));

        // Listeners are built per index, so both lists must name the same symptoms in the same
        // order; that order, perdidaCampoVisual first and distorsion last, also sets the row order
        // for A and Y.
        for (index = 0; index < seekbarsLeft.size(); index++) {
            seekbarsLeft.get(index).setOnSeekBarChangeListener(new PairedSeekbarListener(index, 0));
            seekbarsRight.get(index).setOnSeekBarChangeListener(new PairedSeekbarListener(index, 1));
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gain or loss, to reapply the full-screen flags.
        hideBar();
    }

    public void hideBar() { //Oculta las barras de android para pantalla completa
        // Starts from the current flags; XOR then flips each listed flag, so a flag that is
        // already set gets cleared rather than kept.
        int flag = getWindow().getDecorView().getSystemUiVisibility();
        // Each block adds only flags that exist on that API level: 14, 16 and 19.
        if (Build.VERSION.SDK_INT >= 14) {
            flag ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            flag ^= View.SYSTEM_UI_FLAG_FULLSCREEN ^ View.SYSTEM_UI_FLAG_LAYOUT_STABLE ^ View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            flag ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(flag);
    }

    /**
     * Both copies of the back button just close this screen; the bar values are not kept.
     */
    @OnClick({R.id.combine_left, R.id.combine_right})
    public void goBack() {
        finish();
    }

    /**
     * Only left values are sent because the listeners keep each right bar equal to its left twin;
     * finish() after startActivity takes this screen off the back stack.
     */
    @OnClick({R.id.combine_left_simulation, R.id.combine_right_simulation})
    public void goToSimulation() {
        Intent intent = new Intent(this, VrSimulacionCombinadaActivity.class);
        intent.putExtra("campoVisual", perdidaCampoVisualLeft.getProgress());
        intent.putExtra("parcheada", visionParcheadaLeft.getProgress());
        intent.putExtra("nocturna", cegueraLeft.getProgress());
        intent.putExtra("fotofobia", fotofobiaLeft.getProgress());
        intent.putExtra("contraste", contrasteLeft.getProgress());
        intent.putExtra("visionCentral", visionCentralLeft.getProgress());
        intent.putExtra("agudeza", agudezaLeft.getProgress());
        intent.putExtra("hemianopsia", hemianopsiaLeft.getProgress());
        intent.putExtra("distorsion", distorsionLeft.getProgress());
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs every key that gets here, which is only the five buttons let through by
        // dispatchKeyEvent.
        Log.d("BAJAVISION", keyCode + ": " + event.toString());

        // With a popup up, each of the five keys only closes it; hidePopup stays posted and later
        // hides the already hidden popups again.
        if (keyCode == KeyEvent.KEYCODE_BUTTON_A) {
            if (showingPopup) {
                showingPopup = false;
                popupLeft.setVisibility(View.GONE);
                popupRight.setVisibility(View.GONE);
            } else {
                selectNextItem();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
            if (showingPopup) {
                showingPopup = false;
                popupLeft.setVisibility(View.GONE);
                popupRight.setVisibility(View.GONE);
            } else {
                selectPreviousItem();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            if (showingPopup) {
                showingPopup = false;
                popupLeft.setVisibility(View.GONE);
                popupRight.setVisibility(View.GONE);
            } else if (currentItem != -1 && currentItem < seekbarsLeft.size()) {
                // Only the left bar is set; its listener mirrors the value to the right twin and
                // applies the exclusion rule.
                SeekBar sb = seekbarsLeft.get(currentItem);
                // Steps up by 5 only at 95 or below: 93 becomes 98, while 97 stays 97.
                int progress = sb.getProgress() <= 95 ? sb.getProgress() + 5 : sb.getProgress();
                sb.setProgress(progress);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            if (showingPopup) {
                showingPopup = false;
                popupLeft.setVisibility(View.GONE);
                popupRight.setVisibility(View.GONE);
            } else if (currentItem != -1 && currentItem < seekbarsLeft.size()) {
                SeekBar sb = seekbarsLeft.get(currentItem);
                // Steps down by 5 only at 5 or above: 7 becomes 2, while 3 stays 3, so this key
                // never drives a bar below 0.
                int progress = sb.getProgress() >= 5 ? sb.getProgress() - 5 : sb.getProgress();
                sb.setProgress(progress);
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            if (showingPopup) {
                showingPopup = false;
                popupLeft.setVisibility(View.GONE);
                popupRight.setVisibility(View.GONE);
            } else {
                // Same path as the on-screen simulation buttons, including finish().
                goToSimulation(); // equivale a pulsar el botón.
            }
        }

        // START falls through to here, so it is consumed like the other four keys.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) { //Nos permite cerrar el popup usando los botones

        // Down and up events of the five gamepad buttons go on to normal dispatch and so reach
        // onKeyDown; every other key, including back and the d-pad, is consumed here with no
        // effect.
        int keyCode = event.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_BUTTON_A ||
                keyCode == KeyEvent.KEYCODE_BUTTON_B ||
                keyCode == KeyEvent.KEYCODE_BUTTON_X ||
                keyCode == KeyEvent.KEYCODE_BUTTON_Y ||
                keyCode == KeyEvent.KEYCODE_BUTTON_START) {
            return super.dispatchKeyEvent(event);
        } else {
            return true;
        }
    }


    private void selectNextItem() {
        // From no selection this starts at the first row; from the last row it wraps to 0.
        if (currentItem == -1) {
            currentItem = 0;
        } else {
            currentItem++;
            if (currentItem == seekbarsLeft.size()) {
                currentItem = 0;
            }
        }
        selectItem(currentItem);
    }

    private void selectPreviousItem() {
        if (currentItem != -1) {
            headersLeft.get(currentItem).setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            headersRight.get(currentItem).setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        }

        // From no selection this also starts at the first row, not the last; from row 0 it wraps
        // to the last row.
        if (currentItem == -1) {
            currentItem = 0;
        } else {
            currentItem--;
            if (currentItem == -1) {
                currentItem = seekbarsLeft.size() - 1;
            }
        }
        selectItem(currentItem);
    }

    private void selectItem(final int itemId) {

        // Clears the selected state on all left bars; none is marked selected again, and focus
        // marks the current bar instead.
        for (SeekBar s : seekbarsLeft) {
            s.setSelected(false);
        }
        for (int i = 0; i < headersLeft.size(); i++) {
            headersLeft.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.black));
            headersRight.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        }

        // Focus goes to the left bar only, while the green highlight goes on the title in both
        // columns.
        seekbarsLeft.get(itemId).requestFocus();
        headersLeft.get(itemId).setBackgroundColor(ContextCompat.getColor(this, R.color.green));
        headersRight.get(itemId).setBackgroundColor(ContextCompat.getColor(this, R.color.green));

        // Posted so the scroll runs after pending layout work; getTop is measured from the title's
        // own parent view.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.smoothScrollTo(0, headersLeft.get(itemId).getTop());
            }
        });
    }
}
