/*
 * Robolectric tests following the app from the language picker through the presentation slides to
 * the home menu, and the settings, share, simulator and VR explanation screens it opens. Each test
 * builds the activity it checks; click performs a click, runs the main looper and returns the next
 * started intent, which assertOpens matches to an activity class. Choices stored through
 * BajaVisionPreferencesManager carry over between steps of a test, so the order of steps within a
 * test matters.
 */
package eu.welvilio.tengobajavisionvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import eu.welvilio.tengobajavisionvr.fragment.slide.Slide3Fragment;
import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.preferences.Language;

/** The app's screens from the first launch to each screen the menus open. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * The application context used for every preference read and write in these tests.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** Clicks a view, lets the debounced listener run and returns the intent it started. */
    private static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Compares class names because a started intent carries a component, not a class.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Each language button is checked with the first-launch flag set again, so the picker stays
     * open. Its label must be the language's name, and a click stores that language, opens the
     * slides and finishes the picker. After the choices the test expects the flag to be cleared,
     * so a new picker forwards to the slides at once.
     */
    @Test
    public void firstLaunchStoresTheChosenLanguageAndLaterLaunchesSkipThePicker() {
        int[] buttons = {R.id.es, R.id.eu, R.id.en};
        Language[] languages = {Language.CASTELLANO, Language.EUSKARA, Language.ENGLISH};
        for (int i = 0; i < buttons.length; i++) {
            BajaVisionPreferencesManager.setFirstLaunch(context, true);
            LanguageActivity picker = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            Button choice = picker.findViewById(buttons[i]);
            assertEquals(languages[i].getName(), choice.getText().toString());
            assertOpens(PresentationActivity.class, click(picker, choice));
            assertEquals(languages[i], BajaVisionPreferencesManager.getLanguage(context));
            assertTrue(picker.isFinishing());
        }
        LanguageActivity later = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertOpens(PresentationActivity.class, shadowOf(later).getNextStartedActivity());
        assertTrue(later.isFinishing());
    }

    /**
     * The pager has four pages; moving to index 3 and idling creates and resumes the last one,
     * which is then found among the activity's fragments. Both simulator views open the home
     * screen and both VR views open the explanation.
     */
    @Test
    public void lastSlideOpensTheSimulatorOrTheVrExplanation() {
        PresentationActivity slides = Robolectric.buildActivity(PresentationActivity.class).setup().get();
        ViewPager pager = slides.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        Slide3Fragment last = null;
        for (Fragment f : slides.getSupportFragmentManager().getFragments()) {
            if (f instanceof Slide3Fragment) last = (Slide3Fragment) f;
        }
        assertTrue(last.isResumed());
        View page = last.getView();
        assertOpens(MainActivity.class, click(slides, page.findViewById(R.id.simulator)));
        assertOpens(MainActivity.class, click(slides, page.findViewById(R.id.button_simulator)));
        assertOpens(ExplicacionActivity.class, click(slides, page.findViewById(R.id.vr)));
        assertOpens(ExplicacionActivity.class, click(slides, page.findViewById(R.id.button_vr_simulator)));
    }

    /**
     * The home icon follows the stored language, checked by the resource its drawable was created
     * from. The last home built then checks that the five entries open BottomBarActivity with
     * actions 0 to 4 in this order, and the other three entries open their own activities.
     */
    @Test
    public void homeShowsTheLanguageIconAndEachEntryOpensItsScreen() {
        Language[] languages = {Language.CASTELLANO, Language.EUSKARA, Language.ENGLISH};
        int[] icons = {R.drawable.icono, R.drawable.icono_eu, R.drawable.icono_en};
        MainActivity home = null;
        for (int i = 0; i < languages.length; i++) {
            BajaVisionPreferencesManager.setLanguage(context, languages[i]);
            home = Robolectric.buildActivity(MainActivity.class).setup().get();
            ImageView icon = home.findViewById(R.id.image);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        int[] entries = {R.id.distintivoLayout, R.id.aboutLayout, R.id.symptomsLayout,
                R.id.illnessesLayout, R.id.patrocinadores};
        for (int action = 0; action < entries.length; action++) {
            Intent intent = click(home, home.findViewById(entries[action]));
            assertOpens(BottomBarActivity.class, intent);
            assertEquals(action, intent.getIntExtra("action", -1));
        }
        assertOpens(SettingsActivity.class, click(home, home.findViewById(R.id.settingsLayout)));
        assertOpens(ShareActivity.class, click(home, home.findViewById(R.id.shareLayout)));
        assertOpens(ExplicacionActivity.class, click(home, home.findViewById(R.id.VRlayout)));
    }

    /**
     * Home is stopped beneath settings. Choosing Castellano stores it and retitles settings in
     * place; once home restarts and resumes it shows the Castellano icon, so a screen below picks
     * up a language changed above it.
     */
    @Test
    public void settingsChangeTheLanguageAndTheScreenBelowFollows() {
        ActivityController<MainActivity> below = Robolectric.buildActivity(MainActivity.class).setup();
        below.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        assertEquals("Settings", ((TextView) settings.get().findViewById(R.id.title)).getText().toString());
        click(settings.get(), settings.get().findViewById(R.id.es));
        assertEquals(Language.CASTELLANO, BajaVisionPreferencesManager.getLanguage(context));
        assertEquals("Ajustes", ((TextView) settings.get().findViewById(R.id.title)).getText().toString());
        below.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = below.get().findViewById(R.id.image);
        assertEquals(R.drawable.icono, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /**
     * Share wraps an ACTION_SEND with the app link in a chooser; rate views the same link; opinion
     * opens a mailto composer whose subject is the non-empty opinion_subject string.
     */
    @Test
    public void shareSendsTheLinkRateOpensItAndOpinionWritesAMail() {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        Intent chooser = click(share, share.findViewById(R.id.share_app));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // This getParcelableExtra overload with a class argument exists from API 33.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Constants.SHARE_URL, send.getStringExtra(Intent.EXTRA_TEXT));
        Intent rate = click(share, share.findViewById(R.id.rate_app));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse(Constants.SHARE_URL), rate.getData());
        Intent mail = click(share, share.findViewById(R.id.send_opinion));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(share.getString(R.string.opinion_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).length() > 0);
    }

    /**
     * The content view's first child is the layout root, and that root's first child is the label
     * naming the screen.
     */
    @Test
    public void simulatorScreenOpensWithItsContent() {
        SimulatorActivity simulator = Robolectric.buildActivity(SimulatorActivity.class).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) simulator.findViewById(android.R.id.content)).getChildAt(0);
        TextView label = (TextView) screen.getChildAt(0);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(simulator.getString(R.string.simulator), label.getText().toString());
    }

    /**
     * Exactly one link, to Constants.SHARE_URL; LinkMovementMethod is what makes it respond to
     * taps.
     */
    @Test
    public void vrExplanationLinksTheAppPage() {
        ExplicacionActivity explanation = Robolectric.buildActivity(ExplicacionActivity.class).setup().get();
        TextView link = explanation.findViewById(R.id.enlace);
        URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Constants.SHARE_URL, spans[0].getURL());
        assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
    }
}
