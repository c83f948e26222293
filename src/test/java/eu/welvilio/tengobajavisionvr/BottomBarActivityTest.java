/*
 * Robolectric tests that start BottomBarActivity with each "action" extra (0 badge, 1 about, 2
 * symptoms, 3 illnesses, 4 sponsors) and walk from those screens to the simulators, detail pages,
 * combine screen and their results. Most tests begin with start, which builds the activity and
 * lets the main looper idle; later steps find views, click them and read the fragment in
 * R.id.container through the helper methods. OPENS, TITLES, BARS and KEYS share one index per
 * symptom, so list row i, its title, its combine bar and its extra line up. Native graphics mode
 * lets masks be drawn to bitmaps and compared pixel by pixel.
 */
package eu.welvilio.tengobajavisionvr;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import eu.welvilio.tengobajavisionvr.fragment.AboutFragment;
import eu.welvilio.tengobajavisionvr.fragment.AgudezaVisualActivity;
import eu.welvilio.tengobajavisionvr.fragment.CombinarSintomasFragment;
import eu.welvilio.tengobajavisionvr.fragment.DistintivoFragment;
import eu.welvilio.tengobajavisionvr.fragment.DistortionActivity;
import eu.welvilio.tengobajavisionvr.fragment.IllnessDetailsFragment;
import eu.welvilio.tengobajavisionvr.fragment.IllnessesFragment;
import eu.welvilio.tengobajavisionvr.fragment.PatrocinadoresFragment;
import eu.welvilio.tengobajavisionvr.fragment.SymptomDetailsFragment;
import eu.welvilio.tengobajavisionvr.fragment.SymptomsFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.CampoVisionFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.CegueraNocturnaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.ContrasteFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.FotofobiaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.HemianopsiaFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.SimulacionCombinadaActivity;
import eu.welvilio.tengobajavisionvr.fragment.simulator.VisionCentralFragment;
import eu.welvilio.tengobajavisionvr.fragment.simulator.VisionParcheadaFragment;
import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.preferences.Language;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** BottomBarActivity as MainActivity starts it (the "action" extra), and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BottomBarActivityTest {

    // The symptom list's first nine rows (51..59): what each opens and its title.
    private static final Class<?>[] OPENS = {CampoVisionFragment.class, VisionParcheadaFragment.class,
            CegueraNocturnaFragment.class, FotofobiaFragment.class, ContrasteFragment.class,
            VisionCentralFragment.class, HemianopsiaFragment.class, AgudezaVisualActivity.class,
            DistortionActivity.class};
    /**
     * Titles are string ids compared through activity.getString, so the checks hold in whichever
     * language is stored; indexOfTitle maps a shown title back to its index.
     */
    private static final int[] TITLES = {R.string.perdida_campo_visual, R.string.vision_parcheada,
            R.string.ceguera_nocturna, R.string.fotofobia, R.string.perdida_sensibilidad_contraste,
            R.string.perdida_vision_central, R.string.hemianopsia_homonima,
            R.string.perdida_agudeza_visual, R.string.distorsion_imagen};
    // The combine screen's bars in the same order, and the extras they are sent under.
    private static final int[] BARS = {R.id.perdida_campo_visual_seekbar, R.id.vision_parcheada_seekbar,
            R.id.ceguera_nocturna_seekbar, R.id.fotofobia_seekbar, R.id.perdida_sensibilidad_contraste_seekbar,
            R.id.perdida_vision_central_seekbar, R.id.hemianopsia_homonima_seekbar,
            R.id.perdida_agudeza_visual_seekbar, R.id.distorsion_seekbar};
    /**
     * Extra names the combine screen sends, checked against the intent it starts; KEYS[i] belongs
     * to BARS[i].
     */
    private static final String[] KEYS = {"fov", "parcheada", "nocturna", "fotofobia", "contraste", "central",
            "hemianopsia", "agudeza", "distorsion"};

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so recreate can rebuild the same activity through its lifecycle.
     */
    private ActivityController<BottomBarActivity> controller;
    /**
     * Replaced by start and recreate, and by acuityAndDistortionBottomBars when it builds the
     * BottomBarActivity a simulator starts.
     */
    private BottomBarActivity activity;

    /**
     * Runs before each test so BottomBarActivity finds every permission it asks for; the
     * permission test then denies the camera on top of this.
     */
    @Before
    public void grantPermissions() {
        shadowOf(app).grantPermissions(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Actions 0, 1 and 4 open fixed screens. Each of the three about texts must be linkified, and
     * clicking its first span must start ACTION_VIEW on Constants.SHARE_URL. The sponsors icon is
     * checked once per language, and icons is indexed by Language.ordinal, so its order must
     * follow the enum's declaration order.
     */
    @Test
    public void badgeAboutAndSponsorsScreens() {
        start(0);
        assertScreen(DistintivoFragment.class, R.string.distintivo);
        start(1);
        assertScreen(AboutFragment.class, R.string.about);
        for (int id : new int[]{R.id.about1, R.id.about2, R.id.about3}) {
            TextView text = find(id);
            assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
            ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)[0].onClick(text);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Constants.SHARE_URL, opened.getDataString());
        }
        int[] icons = {R.drawable.icono_en, R.drawable.icono, R.drawable.icono_eu};
        for (Language language : Language.values()) {
            BajaVisionPreferencesManager.setLanguage(app, language);
            start(4);
            assertScreen(PatrocinadoresFragment.class, R.string.patrocinadores);
            Bitmap icon = ((BitmapDrawable) activity.getDrawable(icons[language.ordinal()])).getBitmap();
            assertTrue(bitmapOf(find(R.id.icono)).sameAs(icon));
        }
    }

    /**
     * Rows 0 to 6 open simulator fragments in place; rows 7 and 8 start activities and row 9 is
     * the combine screen, so the loop stops at 7. Each simulator shows the photo button, its info
     * page keeps the same title and heading, and the first cause, where there is one, opens an
     * illness page titled by that cause.
     */
    @Test
    public void eachSimulatorOpensFromTheListAndLeadsToItsDetailsAndACause() {
        start(2);
        assertEquals(10, list().getAdapter().getItemCount());
        for (int row = 0; row < 7; row++) {
            assertEquals(activity.getString(TITLES[row]), row(row).getText().toString());
            clickRow(row);
            assertScreen(OPENS[row], TITLES[row]);
            assertEquals(View.VISIBLE, find(R.id.fotoButton).getVisibility());
            click(R.id.info);
            assertScreen(SymptomDetailsFragment.class, TITLES[row]);
            assertEquals(title(), heading());
            TextView cause = find(R.id.cause1);
            if (cause != null) { // hemianopsia has no causes
                click(R.id.cause1);
                assertTrue(shown() instanceof IllnessDetailsFragment);
                assertEquals(cause.getText().toString(), title());
                assertEquals(title(), heading());
            }
            // Returns to the list so the next iteration's row lookup finds it.
            click(R.id.symptomsButton);
        }
    }

    /**
     * Drives each fragment simulator's bar from code and checks its overlay. Field of vision is
     * hidden at 2 and shown at 60; night blindness, photophobia and contrast at 40 tint the mask
     * black, white and grey with alpha 102, which is 40 % of 255; hemianopsia switches on between
     * 49 and 50.
     */
    @Test
    public void eachSimulatorSeekBarDrivesItsOverlay() {
        start(2);
        openSimulator(0);
        PerdidaCampoVisualMask fov = find(R.id.mask);
        seekTo(2);
        assertEquals(View.GONE, fov.getVisibility());
        seekTo(60);
        assertEquals(View.VISIBLE, fov.getVisibility());
        // Setting 60 again must draw identically, which shows the mask was already drawn at that
        // level.
        assertUnchangedBy(fov, () -> fov.setProgress(60));
        openSimulator(1);
        seekTo(100);
        // Level 100 shows mancha_12 decoded at the app's sample size; level 0 leaves the patch
        // with no bitmap.
        assertTrue(bitmapOf(find(R.id.parche1)).sameAs(decode(R.drawable.mancha_12)));
        seekTo(0);
        assertNull(bitmapOf(find(R.id.parche1)));
        int[] tints = {Color.argb(102, 0, 0, 0), Color.argb(102, 255, 255, 255), Color.argb(102, 100, 100, 100)};
        for (int row = 2; row < 5; row++) {
            openSimulator(row);
            seekTo(40);
            assertEquals(tints[row - 2], backgroundOf(find(R.id.mask)));
        }
        openSimulator(5);
        seekTo(40);
        PerdidaVisionCentralMask central = find(R.id.perdida_vision_central_1);
        assertUnchangedBy(central, () -> central.setProgress(40));
        openSimulator(6);
        seekTo(49);
        assertEquals(View.GONE, find(R.id.hemianopsia).getVisibility());
        seekTo(50);
        assertEquals(View.VISIBLE, find(R.id.hemianopsia).getVisibility());
    }

    /**
     * Every illness row opens its details, titled and headed by the row's text. The first
     * main-symptom link then opens the matching simulator, either as a started activity, which
     * leaves getNextStartedActivity non-null, or as a fragment in the container.
     */
    @Test
    public void eachIllnessOpensFromTheListAndItsSymptomLinkOpensTheSimulator() {
        start(3);
        assertEquals(9, list().getAdapter().getItemCount());
        for (int row = 0; row < 9; row++) {
            String name = row(row).getText().toString();
            clickRow(row);
            assertTrue(shown() instanceof IllnessDetailsFragment);
            assertEquals(name, title());
            assertEquals(name, heading());
            // The link is captured before the click, since the click replaces the page it sits on.
            TextView link = find(R.id.main_symptom1);
            click(R.id.main_symptom1);
            // Maps the localized link text back to a symptom index; the test fails if no title
            // matches.
            int symptom = indexOfTitle(link.getText().toString());
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                assertEquals(OPENS[symptom].getName(), started.getComponent().getClassName());
            } else {
                assertScreen(OPENS[symptom], TITLES[symptom]);
            }
            click(R.id.illnessesButton);
        }
    }

    /**
     * Only one of night blindness, photophobia and contrast (bars 2 to 4) may be above 0. Starting
     * from contrast 20, moving bar 2 to 35 clears contrast and shows one warning; setting it back
     * to 20 finds no other above 0 and shows none. So after bar k the toast count is k − 1, and
     * ending on bar 4 at 20 restores the levels array, which the started intent must then carry
     * under KEYS.
     */
    @Test
    public void combineKeepsNightPhotophobiaAndContrastApartAndSendsTheNineLevels() {
        BajaVisionPreferencesManager.setLanguage(app, Language.CASTELLANO); // the warning follows it
        start(2);
        clickRow(9);
        assertScreen(CombinarSintomasFragment.class, R.string.combine_symptoms);
        int[] levels = {60, 30, 0, 0, 20, 40, 50, 70, 10};
        setBars(levels);
        assertNull(ShadowToast.getTextOfLatestToast()); // of the three, contrast alone was moved
        for (int moved = 2; moved < 5; moved++) { // each clears the one above 0, warning only then
            userSets(bar(moved), 35);
            userSets(bar(moved), 20);
            for (int other = 2; other < 5; other++) {
                assertEquals(other == moved ? "20" : "0", number(other));
            }
            assertEquals(moved - 1, ShadowToast.shownToastCount());
        }
        assertEquals(activity.getString(R.string.sintomas_no_compatibles), ShadowToast.getTextOfLatestToast());
        // The nine numbers beside the bars and the nine extras must both equal levels; a missing
        // extra reads as -1 and fails.
        Intent sent = simulate().getIntent();
        for (int i = 0; i < 9; i++) {
            assertEquals(String.valueOf(levels[i]), number(i));
            assertEquals(KEYS[i], levels[i], sent.getIntExtra(KEYS[i], -1));
        }
    }

    /**
     * Photophobia 45 gives the mask alpha 114, which matches 45 % of 255 (114.75) without its
     * fraction, as 102 matches 40 in the single simulator. Hemianopsia 50 blacks its mask and
     * patch 30 shows mancha_3. The second set checks the low ends: field of vision 0 hides its
     * mask, and hemianopsia 10 leaves its mask transparent.
     */
    @Test
    public void combinedSimulationLaysItsOverlaysFromTheLevels() {
        start(2);
        clickRow(9);
        setBars(new int[]{60, 30, 0, 45, 0, 40, 50, 70, 10});
        Activity simulation = simulate();
        // Lets work posted on the main looper run before the overlays are checked.
        idle();
        assertEquals(Color.argb(114, 255, 255, 255), backgroundOf(simulation.findViewById(R.id.mask)));
        PerdidaCampoVisualMask fov = simulation.findViewById(R.id.fov);
        assertUnchangedBy(fov, () -> fov.setProgress(60));
        PerdidaVisionCentralMask central = simulation.findViewById(R.id.perdida_vision_central_1);
        assertUnchangedBy(central, () -> central.setProgress(40));
        assertEquals(Color.BLACK, backgroundOf(simulation.findViewById(R.id.hemianopsia_mask)));
        assertTrue(bitmapOf(simulation.findViewById(R.id.parche1)).sameAs(decode(R.drawable.mancha_3)));

        setBars(new int[]{0, 0, 0, 0, 0, 0, 10, 0, 0}); // fov 0 and hemianopsia up to 10 show nothing
        simulation = simulate();
        assertEquals(View.GONE, simulation.findViewById(R.id.fov).getVisibility());
        assertEquals(Color.TRANSPARENT, backgroundOf(simulation.findViewById(R.id.hemianopsia_mask)));
    }

    /**
     * Acuity and distortion are started for a result, and the test builds the simulator from the
     * sent intent and delivers each result itself with receiveResult. RESULT_CANCELED keeps the
     * symptom list; info finishes the simulator with RESULT_OK, which opens that symptom's
     * details.
     */
    @Test
    public void acuityAndDistortionInfoReturnsToTheirDetails() {
        start(2);
        for (int row = 7; row < 9; row++) {
            clickRow(row);
            ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(OPENS[row].getName(), sent.intent.getComponent().getClassName());
            Activity simulator = Robolectric.buildActivity(OPENS[row].asSubclass(Activity.class), sent.intent).setup().get();
            assertEquals(activity.getString(TITLES[row]), ((TextView) simulator.findViewById(R.id.title)).getText().toString());
            shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
            idle();
            assertTrue(shown() instanceof SymptomsFragment);
            simulator.findViewById(R.id.info).performClick();
            assertTrue(simulator.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(simulator).getResultCode());
            shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, null);
            idle();
            assertScreen(SymptomDetailsFragment.class, TITLES[row]);
            assertEquals(title(), heading());
            click(R.id.symptomsButton);
        }
    }

    /**
     * Each of the five bottom-bar buttons finishes a simulator activity. Share and settings start
     * those activities, back starts nothing, and symptoms and illnesses start BottomBarActivity,
     * whose intent is built here to confirm it shows the matching list. A fresh simulator is built
     * per button, since every click finishes the current one.
     */
    @Test
    public void acuityAndDistortionBottomBars() {
        int[] buttons = {R.id.symptomsButton, R.id.illnessesButton, R.id.shareButton, R.id.settingsButton, R.id.back};
        Class<?>[] opens = {SymptomsFragment.class, IllnessesFragment.class, ShareActivity.class,
                SettingsActivity.class, null};
        for (Class<?> type : new Class<?>[]{AgudezaVisualActivity.class, DistortionActivity.class}) {
            for (int b = 0; b < buttons.length; b++) {
                Activity simulator = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
                simulator.findViewById(buttons[b]).performClick();
                assertTrue(simulator.isFinishing());
                Intent next = shadowOf(simulator).getNextStartedActivity();
                if (b == 4) {
                    assertNull(next);
                } else if (b >= 2) {
                    assertEquals(opens[b].getName(), next.getComponent().getClassName());
                } else {
                    // Reassigning activity makes shown read the fragment of the newly built
                    // BottomBarActivity.
                    activity = Robolectric.buildActivity(BottomBarActivity.class, next).setup().get();
                    idle();
                    assertEquals(opens[b], shown().getClass());
                }
            }
        }
    }

    /**
     * With the camera denied, starting requests all three permissions under code 1. A camera
     * refusal shows the denied toast and finishes without starting anything; granting all three
     * restarts BottomBarActivity with the same action and finishes this one. Results are delivered
     * by calling onRequestPermissionsResult directly.
     */
    @Test
    public void cameraPermissionRefusedClosesAndGrantedRestarts() {
        shadowOf(app).denyPermissions(CAMERA);
        start(3);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertArrayEquals(new String[]{CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Drops intents started during setup so the check below sees only what the result handler
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1, asked.requestedPermissions,
                new int[]{PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        start(3);
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(app).grantPermissions(CAMERA);
        activity.onRequestPermissionsResult(1, asked.requestedPermissions,
                new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertEquals(BottomBarActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(3, again.getIntExtra("action", -1));
        assertTrue(activity.isFinishing());
    }

    /**
     * Back, from the button or the device key, returns from a details, simulator or combine screen
     * to the list it belongs to, with the photo button hidden again; on any of the five start
     * screens back finishes the activity.
     */
    @Test
    public void backLeavesDetailsForTheirListAndClosesFromAListOrFixedScreen() {
        start(3);
        clickRow(0);
        activity.onBackPressed(); // the device's back key follows the same rules
        idle();
        assertScreen(IllnessesFragment.class, R.string.illnesses);
        for (int row : new int[]{0, 9, 1}) { // a simulator, combine, and (through info) symptom details
            click(R.id.symptomsButton);
            clickRow(row);
            if (row == 1) click(R.id.info);
            click(R.id.back);
            assertScreen(SymptomsFragment.class, R.string.symptoms);
            assertEquals(View.GONE, find(R.id.fotoButton).getVisibility());
        }
        for (int action = 0; action < 5; action++) {
            start(action);
            click(R.id.back);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * The fragment in the container and its title must come back after each recreation. Acuity is
     * an activity, so recreation must not start it a second time: the list stays and no intent
     * follows.
     */
    @Test
    public void theShownScreenSurvivesRecreation() {
        start(2);
        click(R.id.illnessesButton);
        recreate();
        assertScreen(IllnessesFragment.class, R.string.illnesses);
        clickRow(0);
        recreate();
        assertScreen(IllnessDetailsFragment.class, R.string.retinosis_pigmentaria);
        click(R.id.main_symptom1); // a simulator
        recreate();
        assertScreen(CegueraNocturnaFragment.class, R.string.ceguera_nocturna);
        click(R.id.back);
        recreate();
        assertScreen(SymptomsFragment.class, R.string.symptoms);
        clickRow(7); // acuity is an activity: the list stays what recreation restores
        shadowOf(activity).clearNextStartedActivities();
        recreate();
        assertScreen(SymptomsFragment.class, R.string.symptoms);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * setup runs create through resume; idle then runs what those steps posted.
     */
    private void start(int action) {
        Intent intent = new Intent(app, BottomBarActivity.class).putExtra("action", action);
        controller = Robolectric.buildActivity(BottomBarActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /**
     * Recreates through the same controller, as a configuration change would, and keeps the new
     * instance.
     */
    private void recreate() {
        activity = controller.recreate().get();
        idle();
    }

    /**
     * Advances the main looper clock by 20 ms, so tasks posted with a delay up to that run as well
     * as immediate ones.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Generic so callers assign without casts; returns null when the current layout has no such
     * id, which the cause check relies on.
     */
    private <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        find(id).performClick();
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String title() {
        return ((TextView) find(R.id.title)).getText().toString();
    }

    /**
     * Checks both the fragment class and the text in R.id.title.
     */
    private void assertScreen(Class<?> fragment, int title) {
        assertEquals(fragment, shown().getClass());
        assertEquals(activity.getString(title), title());
    }

    // The first text of a details page names its subject.
    private String heading() {
        // Casts fail if a details layout does not begin with a group whose first child is a
        // TextView.
        ViewGroup page = (ViewGroup) ((ViewGroup) shown().getView()).getChildAt(0);
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    private int indexOfTitle(String text) {
        for (int i = 0; i < TITLES.length; i++) {
            if (activity.getString(TITLES[i]).equals(text)) return i;
        }
        throw new AssertionError("no symptom named " + text);
    }

    private RecyclerView list() {
        return shown().getView().findViewById(R.id.recyclerView);
    }

    /**
     * Scrolling and idling first binds the row, since findViewHolderForAdapterPosition returns
     * null for positions not laid out.
     */
    private TextView row(int position) {
        RecyclerView list = list();
        list.scrollToPosition(position);
        idle();
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickRow(int position) {
        row(position).performClick();
        idle();
    }

    /**
     * Goes through the symptoms button first, so it works from whichever simulator is showing.
     */
    private void openSimulator(int row) {
        click(R.id.symptomsButton);
        clickRow(row);
    }

    /**
     * Sets progress from code, so listeners see fromUser false, unlike userSets.
     */
    private void seekTo(int progress) {
        ((SeekBar) find(R.id.seekBar)).setProgress(progress);
        idle();
    }

    // Moves the bar as a user does (through its accessibility action), so fromUser is true.
    private static void userSets(SeekBar bar, int progress) {
        Bundle arguments = new Bundle();
        arguments.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, progress);
        bar.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, arguments);
    }

    /**
     * BARS gives the combine bar for symptom index i.
     */
    private SeekBar bar(int i) {
        return find(BARS[i]);
    }

    // The value shown beside bar i.
    private String number(int i) {
        return ((TextView) ((ViewGroup) bar(i).getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * Bars move in index order; since night blindness, photophobia and contrast clear each other,
     * levels must hold at most one of those above 0 to come out unchanged.
     */
    private void setBars(int[] levels) {
        for (int i = 0; i < 9; i++) {
            userSets(bar(i), levels[i]);
        }
    }

    // Applies the combination and starts the simulation that it asks for.
    private Activity simulate() {
        // Asserts the button started SimulacionCombinadaActivity, then builds that activity from
        // the same intent so it receives the extras sent.
        click(R.id.apply_symptoms_button);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimulacionCombinadaActivity.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(SimulacionCombinadaActivity.class, sent).setup().get();
    }

    /**
     * Throws ClassCastException when the background is not a ColorDrawable.
     */
    private static int backgroundOf(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    /**
     * Assumes the ImageView's drawable is a BitmapDrawable.
     */
    private static Bitmap bitmapOf(View image) {
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap();
    }

    // A patch as the app decodes it: at a quarter of its size.
    private Bitmap decode(int drawable) {
        // inSampleSize 4 keeps one pixel in four along each side, so sameAs can match the bitmap
        // the patch view shows.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        return BitmapFactory.decodeResource(activity.getResources(), drawable, options);
    }

    // A mask drawn at the given progress draws the same after setting it (setProgress below).
    private static void assertUnchangedBy(View mask, Runnable setProgress) {
        Bitmap before = drawn(mask);
        setProgress.run();
        assertTrue(before.sameAs(drawn(mask)));
    }

    /**
     * The view must already have a non-zero size, since createBitmap rejects a width or height of
     * 0.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
