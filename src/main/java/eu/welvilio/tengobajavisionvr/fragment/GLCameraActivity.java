package eu.welvilio.tengobajavisionvr.fragment;

import android.content.Intent;
import android.graphics.Bitmap;

import eu.welvilio.tengobajavisionvr.BaseActivity;
import eu.welvilio.tengobajavisionvr.BottomBarActivity;
import eu.welvilio.tengobajavisionvr.R;
import eu.welvilio.tengobajavisionvr.SettingsActivity;
import eu.welvilio.tengobajavisionvr.ShareActivity;
import eu.welvilio.tengobajavisionvr.ShareImageActivity;
import eu.welvilio.tengobajavisionvr.preferences.Constants;
import eu.welvilio.tengobajavisionvr.util.ViewShot;
import eu.welvilio.tengobajavisionvr.vr.CameraRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * What the OpenGL simulators with top and bottom bars share (AgudezaVisualActivity,
 * DistortionActivity, SimulacionCombinadaActivity): the camera through a CameraRenderer on
 * R.id.surface_view, the photo of the drawn frame and the bar buttons, which their bindings call.
 */
public abstract class GLCameraActivity extends BaseActivity {

    protected CameraRenderer renderer;

    /**
     * Shows the camera on R.id.surface_view with the given CameraRenderer shader; call after
     * setContentView.
     */
    protected void initCamera(int shader) {
        renderer = new CameraRenderer(findViewById(R.id.surface_view), shader, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        renderer.onResume();
    }

    @Override
    protected void onPause() {
        renderer.onPause();
        super.onPause();
    }

    public void goBack() {
        finish();
    }

    /**
     * Back to BottomBarActivity, which then shows the symptom's details.
     */
    public void infoClicked() {
        setResult(RESULT_OK);
        finish();
    }

    public void symptomsButtonClicked() {
        open(new Intent(this, BottomBarActivity.class).putExtra("action", Constants.SYMPTOMS).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void illnessesButtonClicked() {
        open(new Intent(this, BottomBarActivity.class).putExtra("action", Constants.ILLNESSES).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void shareButtonClicked() {
        open(new Intent(this, ShareActivity.class));
    }

    public void settingsButtonClicked() {
        open(new Intent(this, SettingsActivity.class));
    }

    /**
     * Replaces this screen with the intent's, without animation, as BottomBarActivity does.
     */
    private void open(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Photographs the next drawn frame (without the overlays) and shares it.
     */
    public void fotoButtonClicked() {
        renderer.capture(new CameraRenderer.Callback() {
            @Override
            public void onCaptured(final Bitmap bitmap) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        savePhoto(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Saves the frame in ViewShot.newImageFile, as BottomBarActivity does, and, once written, opens
     * shareIntent() with its "fileName".
     */
    private void savePhoto(Bitmap bitmap) {
        File file = ViewShot.newImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out))
                startActivity(shareIntent().putExtra("fileName", file.getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The screen that shares the photo.
     */
    protected Intent shareIntent() {
        return new Intent(this, ShareImageActivity.class);
    }
}
