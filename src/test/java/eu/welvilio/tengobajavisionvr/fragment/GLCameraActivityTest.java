/*
 * Drives the OpenGL simulators by calling their renderer's surface and frame callbacks on the test
 * thread, with RecordingGLES20 shadowing GLES20 so each test can read which shader source was in
 * use, which float uniforms were set and which viewports were drawn. Shaders are told apart by a
 * fragment of their source text. The combined simulator's photo is then opened in
 * ShareOpenGLImageActivity to check that each level reaches its overlay there.
 */
package eu.welvilio.tengobajavisionvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;

import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.ShareOpenGLImageActivity;
import eu.welvilio.tengobajavisionvr.fragment.simulator.SimulacionCombinadaActivity;
import eu.welvilio.tengobajavisionvr.vr.CameraRenderer;
import eu.welvilio.tengobajavisionvr.vr.RecordingGLES20;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

/**
 * The OpenGL simulators draw the camera through the right shader, and the combined one photographs
 * a frame and hands its levels to ShareOpenGLImageActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class GLCameraActivityTest {

    /**
     * Extra names in the order levels() takes its arguments.
     */
    private static final String[] KEYS = {"fov", "parcheada", "nocturna", "fotofobia", "contraste",
            "central", "hemianopsia", "agudeza", "distorsion"};

    @Before
    public void setUp() {
        // The record is static and outlives a test, so each test starts from an empty one.
        RecordingGLES20.reset();
    }

    /**
     * Starts the activity and draws one 1000 x 500 frame.
     */
    private <T extends GLCameraActivity> T draw(Class<T> type, Intent intent) {
        // No GL thread runs here, so the callbacks are called directly in the order a surface goes
        // through: created, sized to 1000 x 500, then one frame; the GL10 and EGLConfig arguments
        // are passed as null.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        activity.renderer.onSurfaceCreated(null, null);
        activity.renderer.onSurfaceChanged(null, 1000, 500);
        activity.renderer.onDrawFrame(null);
        return activity;
    }

    /**
     * values needs at least one entry per key, in KEYS order; with fewer the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private static Intent levels(int... values) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimulacionCombinadaActivity.class);
        for (int i = 0; i < KEYS.length; i++) {
            intent.putExtra(KEYS[i], values[i]);
        }
        return intent;
    }

    @Test
    public void agudezaBlursByTheSeekBar() {
        AgudezaVisualActivity activity = draw(AgudezaVisualActivity.class, null);
        // A null intent still reaches the blur shader, whose source holds this text.
        assertTrue(RecordingGLES20.used.contains("target /= 16.0"));

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Three frames in all, each recording one uniform: level 0 from the first frame, then the
        // radius for 50, then 0 again after the bar goes back.
        seekBar.setProgress(50);
        activity.renderer.onDrawFrame(null);
        seekBar.setProgress(0);
        activity.renderer.onDrawFrame(null);
        // A nonzero radius keeps the expected list from being three zeros that any unchanged frame
        // would match.
        assertTrue(CameraRenderer.radiusFor(50) > 0);
        assertEquals(Arrays.asList(0f, CameraRenderer.radiusFor(50), 0f), RecordingGLES20.uniforms);
    }

    @Test
    public void distortionWarpsTheWholeView() {
        draw(DistortionActivity.class, null);
        assertTrue(RecordingGLES20.used.contains("float D = -80."));
        // One viewport covers the whole 1000 x 500 surface, not one per eye.
        assertEquals(Collections.singletonList("0,0,1000,500"), RecordingGLES20.viewports);
    }

    @Test
    public void combinedPhotoOpensShareWithItsLevels() {
        // fov 40, nocturna 50, central 30, hemianopsia 60 and agudeza 20, with distortion 0, so
        // the blur shader is chosen.
        Intent intent = levels(40, 0, 50, 0, 0, 30, 60, 20, 0);
        SimulacionCombinadaActivity activity = draw(SimulacionCombinadaActivity.class, intent);
        assertTrue(RecordingGLES20.used.contains("target /= 16.0"));
        activity.findViewById(R.id.fotoButton).performClick();
        // A frame is drawn after the click so there is a frame to photograph before the started
        // intent is read.
        activity.renderer.onDrawFrame(null);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareOpenGLImageActivity.class.getName(), share.getComponent().getClassName());
        String fileName = share.getStringExtra("fileName");
        assertTrue(fileName.endsWith(".jpg"));
        assertTrue(new File(activity.getExternalFilesDir(null), "sim_images/" + fileName).length() > 0);
        // Every level passes through unchanged; the -1 default makes a missing extra fail.
        for (String key : KEYS) {
            assertEquals(key, intent.getIntExtra(key, -1), share.getIntExtra(key, -1));
        }

        ShareOpenGLImageActivity shareActivity = Robolectric.buildActivity(ShareOpenGLImageActivity.class, share).setup().get();
        // nocturna 50 gives alpha 50 * 255 / 100 = 127 in whole numbers, on a black mask.
        assertEquals(Color.argb(127, 0, 0, 0), ((ColorDrawable) shareActivity.findViewById(R.id.mask).getBackground()).getColor());
        // fov 40 above 0 shows the field loss overlay; central 30 becomes the central mask's
        // progress and hemianopsia 60 a black half.
        assertEquals(View.VISIBLE, shareActivity.findViewById(R.id.fov).getVisibility());
        assertEquals(30, (int) ReflectionHelpers.getField(shareActivity.findViewById(R.id.perdida_vision_central_1), "mProgress"));
        assertEquals(Color.BLACK, ((ColorDrawable) shareActivity.findViewById(R.id.hemianopsia_mask).getBackground()).getColor());
    }

    @Test
    public void combinedWithDistortionWarpsInsteadOfBlurring() {
        // Distortion 10 with agudeza 20: the distortion shader is chosen over blur.
        draw(SimulacionCombinadaActivity.class, levels(40, 0, 50, 0, 0, 30, 60, 20, 10));
        assertTrue(RecordingGLES20.used.contains("float D = -80."));
    }
}
