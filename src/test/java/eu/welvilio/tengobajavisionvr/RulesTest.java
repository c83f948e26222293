/*
 * Pins small rules the screens build on, as plain calls: which patch band a level falls in, how a
 * gamepad step wraps past 0 or 100, which id ranges count as illnesses or symptoms, the language
 * keys and their listed order, the stored defaults of a new install, and the eye attribute the
 * three mask views need. Each test checks the values on both sides of an edge, so moving an edge
 * by one fails it.
 */
package eu.welvilio.tengobajavisionvr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.welvilio.tengobajavisionvr.fragment.simulator.Parche;
import eu.welvilio.tengobajavisionvr.preferences.BajaVisionPreferencesManager;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.preferences.Language;
import eu.welvilio.tengobajavisionvr.preferences.ProgressIncreaser;
import eu.welvilio.tengobajavisionvr.vr.PerdidaAgudezaVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaCampoVisualMask;
import eu.welvilio.tengobajavisionvr.vr.PerdidaVisionCentralMask;

/** The rules the screens rest on: bands, wraps, id ranges, languages, defaults and mask attrs. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void parcheBandsCoverZeroToHundred() {
        assertEquals(0, Parche.getParche(0).getIndex());
        // 8 and 9, and 56 and 57, sit on either side of a band edge; the checked values fit index
        // (level - 1) / 8 above 8, e.g. 57 gives 56 / 8 = 7 and 100 gives 99 / 8 = 12.
        assertEquals(0, Parche.getParche(8).getIndex());
        assertEquals(1, Parche.getParche(9).getIndex());
        assertEquals(6, Parche.getParche(56).getIndex());
        assertEquals(7, Parche.getParche(57).getIndex());
        assertEquals(12, Parche.getParche(100).getIndex());
        // Levels above 100 are refused rather than put in a last band.
        assertThrows(IllegalArgumentException.class, () -> Parche.getParche(101));
    }

    @Test
    public void progressWrapsAtTheEdges() {
        // A step that lands exactly on an edge stays there (90 + 10 = 100, 10 - 10 = 0); one that
        // would pass it jumps to the opposite edge (95 + 10 gives 0, 5 - 10 gives 100), as does a
        // step taken from the edge itself.
        assertEquals(100, ProgressIncreaser.nextProgress(90, 10));
        assertEquals(0, ProgressIncreaser.nextProgress(95, 10));
        assertEquals(0, ProgressIncreaser.nextProgress(100, 10));
        assertEquals(0, ProgressIncreaser.prevProgress(10, 10));
        assertEquals(100, ProgressIncreaser.prevProgress(5, 10));
        assertEquals(100, ProgressIncreaser.prevProgress(0, 10));
    }

    @Test
    public void illnessAndSymptomIdRanges() {
        // Illness ids run 11 to 19 and symptom ids 51 to 59; COMBINE_SYMPTOMS lies outside the
        // symptom range.
        assertFalse(Constants.isIllness(10));
        assertTrue(Constants.isIllness(11));
        assertTrue(Constants.isIllness(19));
        assertFalse(Constants.isIllness(20));
        assertFalse(Constants.isSymptom(50));
        assertTrue(Constants.isSymptom(51));
        assertTrue(Constants.isSymptom(59));
        assertFalse(Constants.isSymptom(Constants.COMBINE_SYMPTOMS));
    }

    @Test
    public void languagesByKeyAndInOrder() {
        assertEquals(Language.ENGLISH, Language.makeFromIsoKey("en"));
        assertEquals(Language.CASTELLANO, Language.makeFromIsoKey("es"));
        assertEquals(Language.EUSKARA, Language.makeFromIsoKey("eu"));
        // An unknown key throws instead of falling back to English.
        assertThrows(IllegalArgumentException.class, () -> Language.makeFromIsoKey("fr"));
        // Names and keys are listed in the same order, so index i of one matches index i of the
        // other.
        assertArrayEquals(new CharSequence[] {"English", "Castellano", "Euskara"}, Language.getEntries());
        assertArrayEquals(new CharSequence[] {"en", "es", "eu"}, Language.getEntriesValues());
    }

    @Test
    public void freshInstallIsAFirstLaunchInEnglish() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric gives each test an application with no stored preferences, so these are the
        // defaults.
        assertTrue(BajaVisionPreferencesManager.isFirstLaunch(context));
        assertEquals(Language.ENGLISH, BajaVisionPreferencesManager.getLanguage(context));
    }

    @Test
    public void masksNeedTheEyeAttribute() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet noEye = Robolectric.buildAttributeSet().build();
        // Without the eye attribute every mask constructor throws; with eye set to right each one
        // returns normally.
        assertThrows(IllegalArgumentException.class, () -> new PerdidaCampoVisualMask(context, noEye));
        assertThrows(IllegalArgumentException.class, () -> new PerdidaAgudezaVisualMask(context, noEye));
        assertThrows(IllegalArgumentException.class, () -> new PerdidaVisionCentralMask(context, noEye));
        new PerdidaCampoVisualMask(context, rightEye());
        new PerdidaAgudezaVisualMask(context, rightEye());
        new PerdidaVisionCentralMask(context, rightEye());
    }

    private static AttributeSet rightEye() {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.eye, "right").build();
    }
}
