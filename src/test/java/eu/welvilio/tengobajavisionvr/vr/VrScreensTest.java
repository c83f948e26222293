/*
 * Walks the VR screens on Robolectric: the explanation screen leads to the menu, each menu button
 * opens its screen, each of the seven single-symptom simulators follows its seek bar and gamepad
 * keys on both eye overlays, the combiner mirrors its bars, keeps night blindness exclusive of
 * photophobia and contrast and moves by gamepad, and the combined simulation lays nine levels onto
 * both eyes. SCREENS ties each simulator to a reader of what its overlay shows and the value
 * expected at a level, so one loop checks all seven. Timed behaviour is driven by advancing the
 * main looper's clock.
 */
package eu.welvilio.tengobajavisionvr.vr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.IntUnaryOperator;
import java.util.function.ToIntFunction;

import eu.welvilio.tengobajavisionvr.ExplicacionActivity;
import eu.welvilio.tengobajavisionvr.R;

/**
 * The VR part: the menu, the seven simulators, the symptom combiner and the combined simulation.
 */
@RunWith(RobolectricTestRunner.class)
public class VrScreensTest {

    /**
     * Marks a step that sets the bar directly; no gamepad key code is 0.
     */
    private static final int SET = 0;
    // Each step moves the bar by hand (SET) or presses a gamepad key; LEVELS holds the bar after it.
    private static final int[] STEPS = {SET, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_X, SET,
            KeyEvent.KEYCODE_BUTTON_X, KeyEvent.KEYCODE_BUTTON_B};
    /**
     * Traced from the start: a set gives 55, B adds 10 to 65, X takes 10 back to 55, a set gives
     * 5, X from 5 passes 0 and wraps to 100, B from 100 passes 100 and wraps to 0.
     */
    private static final int[] LEVELS = {55, 65, 55, 5, 100, 0};

    /**
     * Extra names of the combined simulation, in the same order as BARS.
     */
    private static final String[] KEYS = {"campoVisual", "parcheada", "nocturna", "fotofobia", "contraste",
            "visionCentral", "agudeza", "hemianopsia", "distorsion"};
    /**
     * The left bar of each combiner item, in KEYS order; each item's right bar mirrors it.
     */
    private static final int[] BARS = {R.id.perdida_campo_visual_seekbar_left, R.id.vision_parcheada_seekbar_left,
            R.id.ceguera_nocturna_seekbar_left, R.id.fotofobia_seekbar_left, R.id.contraste_seekbar_left,
            R.id.vision_central_seekbar_left, R.id.agudeza_seekbar_left, R.id.hemianopsia_seekbar_left,
            R.id.distorsion_seekbar_left};

    /** A simulator, its two eyes' overlays, what a user sees on one and what that should be at a level. */
    private static final class Screen {
        final Class<? extends VrBaseActivity> type;
        final int left;
        final int right;
        /**
         * Reads one value from an overlay view.
         */
        final ToIntFunction<View> seen;
        /**
         * Maps a level from 0 to 100 to what seen should read at it.
         */
        final IntUnaryOperator expected;

        Screen(Class<? extends VrBaseActivity> type, int left, int right, ToIntFunction<View> seen,
               IntUnaryOperator expected) {
            this.type = type;
            this.left = left;
            this.right = right;
            this.seen = seen;
            this.expected = expected;
        }
    }

    /**
     * Listed in the order of the first seven menu buttons, which the menu test relies on. Worked
     * levels: field loss reads -1 (hidden) at 0 and the level otherwise; patch level 55 gives
     * mancha_6 since 54 / 8 = 6, and 8 or less gives none; photophobia 55 gives a white alpha of
     * 55 * 255 / 100 = 140; contrast uses grey 100 the same way; hemianopsia shows at any level
     * above 0.
     */
    private static final Screen[] SCREENS = {
            new Screen(VrPerdidaCampoVisualActivity.class, R.id.perdida_campo_visual_1, R.id.perdida_campo_visual_2,
                    v -> v.getVisibility() == View.GONE ? -1 : progress(v), p -> p == 0 ? -1 : p),
            new Screen(VrVisionParcheadaActivity.class, R.id.parche_1, R.id.parche_2,
                    VrScreensTest::patch, p -> p <= 8 ? 0 : mancha((p - 1) / 8)),
            new Screen(VrFotofobiaActivity.class, R.id.mask, R.id.mask,
                    VrScreensTest::color, p -> Color.argb(p * 255 / 100, 255, 255, 255)),
            new Screen(VrPerdidaSensibilidadContrasteActivity.class, R.id.mask, R.id.mask,
                    VrScreensTest::color, p -> Color.argb(p * 255 / 100, 100, 100, 100)),
            new Screen(VrPerdidaVisionCentralActivity.class, R.id.perdida_vision_central_1,
                    R.id.perdida_vision_central_2, VrScreensTest::progress, p -> p),
            new Screen(VrHemianopsiaHomonimaActivity.class, R.id.mask_left, R.id.mask_right,
                    View::getVisibility, p -> p > 0 ? View.VISIBLE : View.GONE),
            new Screen(VrPerdidaAgudezaVisualActivity.class, R.id.perdida_agudeza_visual_1,
                    R.id.perdida_agudeza_visual_2, VrScreensTest::progress, p -> p),
    };

    /**
     * Granted for every test so VR screens that open the camera neither ask for it nor finish.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void explanationLeadsToTheMenuWhoseButtonsOpenEachVrScreen() {
        Activity explanation = Robolectric.buildActivity(ExplicacionActivity.class).setup().get();
        // Next on the explanation leads to the menu, which is then built from that intent.
        explanation.findViewById(R.id.next).performClick();
        Intent next = shadowOf(explanation).getNextStartedActivity();
        assertEquals(SintomasActivity.class.getName(), next.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(SintomasActivity.class, next).setup().get();

        int[] buttons = {R.id.vr_perdida_campo_visual, R.id.vr_vision_parcheada, R.id.vr_fotofobia,
                R.id.vr_perdida_sensibilidad_contraste, R.id.vr_perdida_vision_central,
                R.id.vr_hemianopsia_homonima, R.id.vr_perdida_agudeza_visual, R.id.vr_combine_symptoms};
        // Buttons past the seven simulators lead to the combiner; each opened screen must stay
        // open after setup.
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            Class<?> screen = i < SCREENS.length ? SCREENS[i].type : VrCombinarSintomasActivity.class;
            assertEquals(screen.getName(), intent.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            assertFalse(opened.isFinishing());
        }
        assertFalse(menu.isFinishing());
    }

    @Test
    public void eachSimulatorFollowsItsBarAndTheGamepadOnBothEyesAndHidesItsControls() {
        for (Screen s : SCREENS) {
            String name = s.type.getSimpleName();
            // Each simulator is built without an intent.
            Activity a = Robolectric.buildActivity(s.type).setup().get();
            SeekBar bar = a.findViewById(R.id.seekbar);
            View back = a.findViewById(R.id.back);
            // Letting 4 s pass before the first key means the later checks only pass if each key
            // starts a fresh 5 s delay: a delay counted from start would end during the 4 s idle
            // after the first key.
            idle(4);
            for (int i = 0; i < STEPS.length; i++) {
                String step = name + " step " + i;
                if (STEPS[i] == SET) {
                    bar.setProgress(LEVELS[i]);
                } else {
                    press(a, STEPS[i]);
                }
                assertEquals(step, LEVELS[i], bar.getProgress());
                // Both eyes must show the same value for the level.
                assertEquals(step, s.expected.applyAsInt(LEVELS[i]), s.seen.applyAsInt(a.findViewById(s.left)));
                assertEquals(step, s.expected.applyAsInt(LEVELS[i]), s.seen.applyAsInt(a.findViewById(s.right)));
                if (STEPS[i] != SET) {
                    // A gamepad key is input: the controls show, and hide 5 s after it.
                    idle(4);
                    assertEquals(step, View.VISIBLE, bar.getVisibility());
                    assertEquals(step, View.VISIBLE, back.getVisibility());
                    // One more second reaches 5 s after the key, and the controls hide.
                    idle(1);
                    assertEquals(step, View.GONE, bar.getVisibility());
                    assertEquals(step, View.GONE, back.getVisibility());
                }
            }
            // Y leaves the simulator.
            press(a, KeyEvent.KEYCODE_BUTTON_Y);
            assertTrue(name, a.isFinishing());
        }
    }

    @Test
    public void combinerPairsItsBarsAndKeepsNightBlindnessApartFromPhotophobiaAndContrast() {
        Activity a = Robolectric.buildActivity(VrCombinarSintomasActivity.class).setup().get();
        // Left and right bars of an item mirror each other in both directions.
        SeekBar campoRight = a.findViewById(R.id.perdida_campo_visual_seekbar_right);
        bar(a, R.id.perdida_campo_visual_seekbar_left).setProgress(30);
        assertEquals(30, campoRight.getProgress());
        campoRight.setProgress(60);
        assertEquals(60, bar(a, R.id.perdida_campo_visual_seekbar_left).getProgress());

        // Each gamepad key only closes the popup; the timer closes it otherwise.
        int[] keys = {0, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B, KeyEvent.KEYCODE_BUTTON_X,
                KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_START};
        for (int k = 0; k < keys.length; k++) {
            // Night blindness goes back to 0 first so each pass starts with no popup; even passes
            // use photophobia, odd ones contrast.
            bar(a, R.id.ceguera_nocturna_seekbar_left).setProgress(0);
            bar(a, k % 2 == 0 ? R.id.fotofobia_seekbar_right : R.id.contraste_seekbar_right).setProgress(40);
            assertPopups(a, View.GONE);
            // Raising night blindness zeroes every photophobia and contrast bar on both sides and
            // opens a popup on each eye.
            bar(a, R.id.ceguera_nocturna_seekbar_left).setProgress(50);
            for (int id : new int[]{R.id.fotofobia_seekbar_left, R.id.fotofobia_seekbar_right,
                    R.id.contraste_seekbar_left, R.id.contraste_seekbar_right}) {
                assertEquals(0, bar(a, id).getProgress());
            }
            assertEquals(50, bar(a, R.id.ceguera_nocturna_seekbar_right).getProgress());
            assertPopups(a, View.VISIBLE);
            // Key 0 means no key: the popup stays through 4 s and closes at 5 s.
            if (keys[k] == 0) {
                idle(4);
                assertPopups(a, View.VISIBLE);
                idle(1);
            } else {
                // Any other key closes the popup.
                press(a, keys[k]);
            }
            assertPopups(a, View.GONE);
        }
        // After all keys, A and START included, no item is selected, no screen is started and the
        // combiner is still open, so while a popup shows a key does nothing else.
        assertEquals(-1, selected(a));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void combinerGamepadSelectsAnItemAndStepsItsBarWithinRange() {
        Activity a = Robolectric.buildActivity(VrCombinarSintomasActivity.class).setup().get();
        // A moves the selection forward and Y back, wrapping at both ends: from none A gives 0
        // then 1, Y gives 0 then wraps to 8, A from 8 wraps to 0 then gives 1, the patched vision
        // item.
        int[] keys = {KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_Y,
                KeyEvent.KEYCODE_BUTTON_Y, KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_A};
        int[] items = {0, 1, 0, 8, 0, 1};
        for (int i = 0; i < keys.length; i++) {
            press(a, keys[i]);
            assertEquals("press " + i, items[i], selected(a));
        }
        SeekBar left = bar(a, R.id.vision_parcheada_seekbar_left);
        SeekBar right = bar(a, R.id.vision_parcheada_seekbar_right);
        // On the selected item X steps down and B up by 5, held at 0 and 100 rather than wrapping
        // as on a simulator: X at 0 stays 0, B gives 5, B from 95 reaches 100 on both sides, B at
        // 100 stays, X gives 95.
        press(a, KeyEvent.KEYCODE_BUTTON_X);
        assertEquals(0, right.getProgress());
        press(a, KeyEvent.KEYCODE_BUTTON_B);
        assertEquals(5, right.getProgress());
        right.setProgress(95);
        press(a, KeyEvent.KEYCODE_BUTTON_B);
        assertEquals(100, left.getProgress());
        press(a, KeyEvent.KEYCODE_BUTTON_B);
        assertEquals(100, right.getProgress());
        press(a, KeyEvent.KEYCODE_BUTTON_X);
        assertEquals(95, right.getProgress());
        // Another item's bar is left alone.
        assertEquals(0, bar(a, R.id.perdida_campo_visual_seekbar_right).getProgress());
    }

    @Test
    public void combinerStartsTheSimulationWithTheNineLevelsOrGoesBack() {
        // START, then each simulation button; each run sets another of the three exclusive levels.
        int[] triggers = {KeyEvent.KEYCODE_BUTTON_START, R.id.combine_left_simulation, R.id.combine_right_simulation,
                R.id.combine_left, R.id.combine_right};
        for (int t = 0; t < triggers.length; t++) {
            Activity a = Robolectric.buildActivity(VrCombinarSintomasActivity.class).setup().get();
            int[] levels = new int[KEYS.length];
            for (int i = 0; i < KEYS.length; i++) {
                // Indexes 2 to 4 are night blindness, photophobia and contrast, which exclude each
                // other, so only index 2 + t % 3 keeps a level. Each level is 10 * (i + 1) + t so
                // runs differ: run 1 gives photophobia 41, run 2 contrast 52.
                levels[i] = i >= 2 && i <= 4 && i != 2 + t % 3 ? 0 : 10 * (i + 1) + t;
                // The unchosen exclusive bars are set to 0, so setting them clears no level set
                // before them.
                bar(a, BARS[i]).setProgress(levels[i]);
            }
            if (t == 0) {
                press(a, triggers[t]);
            } else {
                a.findViewById(triggers[t]).performClick();
            }
            // Runs what is already due on the main looper without advancing time.
            idle(0);
            assertTrue("trigger " + t, a.isFinishing());
            Intent intent = shadowOf(a).getNextStartedActivity();
            // combine_left and combine_right finish the combiner without starting the simulation.
            if (t > 2) {
                assertNull(intent);
                continue;
            }
            assertEquals(VrSimulacionCombinadaActivity.class.getName(), intent.getComponent().getClassName());
            // All nine levels arrive under their extra names.
            for (int i = 0; i < KEYS.length; i++) {
                assertEquals(KEYS[i], levels[i], intent.getIntExtra(KEYS[i], -1));
            }
        }
    }

    @Test
    public void combinedSimulationLaysTheLevelsOnBothEyes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VrSimulacionCombinadaActivity.class);
        // campoVisual 10, parcheada 20, nocturna 30, visionCentral 60, agudeza 70, hemianopsia 80,
        // distorsion 90.
        int[] levels = {10, 20, 30, 0, 0, 60, 70, 80, 90};
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], levels[i]);
        }
        Activity a = Robolectric.buildActivity(VrSimulacionCombinadaActivity.class, intent).setup().get();
        for (int[] eye : new int[][]{{R.id.perdida_campo_visual_1, R.id.perdida_vision_central_1, R.id.parche_1,
                R.id.hemianopsia_1}, {R.id.perdida_campo_visual_2, R.id.perdida_vision_central_2, R.id.parche_2,
                R.id.hemianopsia_2}}) {
            assertEquals(View.VISIBLE, a.findViewById(eye[0]).getVisibility());
            assertEquals(10, progress(a.findViewById(eye[0])));
            assertEquals(60, progress(a.findViewById(eye[1])));
            // Parcheada 20 gives mancha_2, as (20 - 1) / 8 = 2; hemianopsia 80 gives a black half.
            assertEquals(mancha(2), patch(a.findViewById(eye[2])));
            assertEquals(Color.BLACK, color(a.findViewById(eye[3])));
        }
        // Night blindness 30 gives a black mask with alpha 255 * 30 / 100 = 76.
        assertEquals(Color.argb(255 * 30 / 100, 0, 0, 0), color(a.findViewById(R.id.mask)));

        // The other branches: no field loss hides its masks, hemianopsia up to 10 leaves both halves clear.
        intent.putExtra("campoVisual", 0).putExtra("hemianopsia", 10).putExtra("nocturna", 0)
                .putExtra("fotofobia", 40);
        a = Robolectric.buildActivity(VrSimulacionCombinadaActivity.class, intent).setup().get();
        for (int id : new int[]{R.id.perdida_campo_visual_1, R.id.perdida_campo_visual_2}) {
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
        for (int id : new int[]{R.id.hemianopsia_1, R.id.hemianopsia_2}) {
            assertEquals(Color.TRANSPARENT, color(a.findViewById(id)));
        }
        // With night blindness 0, photophobia 40 makes the mask white with alpha 102.
        assertEquals(Color.argb(255 * 40 / 100, 255, 255, 255), color(a.findViewById(R.id.mask)));
    }

    private static void press(Activity activity, int keyCode) {
        // Only a key-down event is sent; the screens react without a key-up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock, running the tasks due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static SeekBar bar(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static int progress(View mask) {
        // Reads the overlay's private progress field by reflection.
        return ReflectionHelpers.getField(mask, "mProgress");
    }

    private static int color(View view) {
        // Only for views whose background is a ColorDrawable; any other background throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /** The drawable resource the shown patch was decoded from, 0 for none. */
    private static int patch(View view) {
        Bitmap bitmap = view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() : null;
        // Robolectric's bitmap shadow keeps the resource id a bitmap was decoded from.
        return bitmap == null ? 0 : shadowOf(bitmap).getCreatedFromResId();
    }

    private static int mancha(int n) {
        // Looks up drawable mancha_n by name; 0 if there is none.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier("mancha_" + n, "drawable",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void assertPopups(Activity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.popup_left).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.popup_right).getVisibility());
    }

    /** The item whose headers are green on both sides (the others black), -1 for none. */
    private static int selected(Activity activity) {
        int selected = -1;
        // Nine items, with headers title_1_left and title_1_right through title_9_left and
        // title_9_right.
        for (int i = 0; i < 9; i++) {
            String name = "title_" + (i + 1) + "_";
            int left = color(activity.findViewById(id(name + "left")));
            // Both sides must always show the same colour.
            assertEquals(left, color(activity.findViewById(id(name + "right"))));
            if (left == ContextCompat.getColor(activity, R.color.green)) {
                selected = i;
            } else {
                // An item that is not green must be black, so any third colour fails.
                assertEquals(ContextCompat.getColor(activity, R.color.black), left);
            }
        }
        return selected;
    }

    private static int id(String name) {
        // Resolves an id by name, 0 if there is none.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }
}
