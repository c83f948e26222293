/*
 * Checks that a VR screen opens the back camera through its CameraRenderer once the GL surface
 * exists, draws each frame into two side-by-side viewports, releases the camera on pause, and,
 * when the camera permission is refused, shows a toast and finishes. RecordingGLES20 records the
 * viewports.
 */
package eu.welvilio.tengobajavisionvr.vr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import eu.welvilio.tengobajavisionvr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * A VR screen shows the back camera to both eyes and asks for the camera permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class VrCameraTest {

    @Before
    public void setUp() {
        // The record is static; clearing it keeps viewports from another test out of the check.
        RecordingGLES20.reset();
    }

    @Test
    public void cameraPreviewDrawnToBothEyesAndReleasedOnPause() {
        // Granted before setup, so the activity needs no request and the renderer can open the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<VrPerdidaCampoVisualActivity> controller =
                Robolectric.buildActivity(VrPerdidaCampoVisualActivity.class).setup();
        CameraRenderer renderer = controller.get().renderer;
        renderer.onSurfaceCreated(null, null);
        // The renderer opens the camera in onSurfaceCreated; its field is private, so it is read
        // by reflection.
        Camera camera = ReflectionHelpers.getField(renderer, "camera");
        assertTrue(shadowOf(camera).isPreviewing());

        renderer.onSurfaceChanged(null, 1000, 500);
        renderer.onDrawFrame(null);
        // A 1000 x 500 surface splits into a 500 x 500 viewport per eye: left at x 0, right at x
        // 500.
        assertEquals(Arrays.asList("0,0,500,500", "500,0,500,500"), RecordingGLES20.viewports);

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void refusedCameraPermissionToastsAndFinishes() {
        // No permission is granted in this test, so setup asks for it and the request is read
        // back.
        VrPerdidaCampoVisualActivity activity = Robolectric.buildActivity(VrPerdidaCampoVisualActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // The result is fed back as the system would deliver a refusal.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
