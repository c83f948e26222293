/*
 * Opens BottomBarActivity on symptom 51 and drives its TextureViewFragment's surface listener by
 * hand, reading the fragment's private camera field to see whether a camera is held. The camera
 * opens when a surface arrives while resumed, or on resume when a surface is already there, and is
 * stopped, released and cleared on pause or when the surface is destroyed.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Looper;
import android.view.TextureView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import eu.welvilio.tengobajavisionvr.BottomBarActivity;
import eu.welvilio.tengobajavisionvr.R;

import java.lang.reflect.Field;

/** The field loss simulator (symptom 51) shows the back camera's preview only while resumed. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    /**
     * Kept per test so the tests can pause and resume the same activity.
     */
    private ActivityController<BottomBarActivity> controller;
    private TextureViewFragment fragment;
    private TextureView texture;

    @Before
    public void setUp() {
        // Permissions are granted before setup so the fragment can open the camera; the idle runs
        // the main looper's pending tasks before the fragment is looked up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomBarActivity.class).putExtra("action", 51);
        controller = Robolectric.buildActivity(BottomBarActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (TextureViewFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        texture = controller.get().findViewById(R.id.texture);
    }

    /**
     * Null means no camera is held; read by reflection because mCamera is private.
     */
    private Camera camera() throws Exception {
        Field field = TextureViewFragment.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        return (Camera) field.get(fragment);
    }

    private void surfaceArrives(SurfaceTexture surface) {
        // Calls the listener as the view would when its surface becomes available, at 320 x 400.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 320, 400);
    }

    @Test
    public void previewStartsWhenTheSurfaceArrivesAndStopsOnPause() throws Exception {
        assertNull(camera());
        surfaceArrives(new SurfaceTexture(0));
        Camera camera = camera();
        assertTrue(shadowOf(camera).isPreviewing());
        // The preview is rotated 90 degrees.
        assertEquals(90, shadowOf(camera).getDisplayOrientation());

        controller.pause();
        assertFalse(shadowOf(camera).isPreviewing());
        assertTrue(shadowOf(camera).isReleased());
        // A surface that arrives while paused opens no camera.
        surfaceArrives(new SurfaceTexture(0));
        assertNull(camera());
    }

    @Test
    public void previewStartsAtOnceWhenTheSurfaceIsAlreadyThere() throws Exception {
        SurfaceTexture surface = new SurfaceTexture(0);
        // Giving the view the surface first makes it already available when the activity resumes
        // later.
        texture.setSurfaceTexture(surface);
        surfaceArrives(surface);
        Camera first = camera();
        controller.pause();
        assertNull(camera());

        // Resume opens a camera without another listener call, since the surface is still there.
        controller.resume();
        Camera second = camera();
        // Each resume opens a new Camera object rather than reusing the released one.
        assertNotSame(first, second);
        assertTrue(shadowOf(second).isPreviewing());
        // The surface going away stops and releases the camera too.
        texture.getSurfaceTextureListener().onSurfaceTextureDestroyed(surface);
        // The field is cleared as well, not only the camera released.
        assertTrue(shadowOf(second).isReleased());
        assertNull(camera());
    }
}
