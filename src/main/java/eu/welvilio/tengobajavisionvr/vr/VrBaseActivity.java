package eu.welvilio.tengobajavisionvr.vr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import eu.welvilio.tengobajavisionvr.BaseActivity;
import eu.welvilio.tengobajavisionvr.R;

/**
 * Base of the VR simulators: the camera to both eyes side by side on R.id.surface_view, full
 * screen, the gamepad keys, and controls that hide after 5 s without input.
 */
public abstract class VrBaseActivity extends BaseActivity {

    private static final int REQUEST_CAMERA = 1;

    protected CameraRenderer renderer;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };

    /**
     * Shows the camera (plain shader) on R.id.surface_view; call after setContentView. Asks for
     * the camera permission when it is missing; subclasses may change the renderer's shader.
     */
    protected void initCamera() {
        renderer = new CameraRenderer(findViewById(R.id.surface_view), CameraRenderer.PLAIN, true);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                renderer.openCamera();
            } else {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    /**
     * Shows the controls now and hides them after 5 s without another call.
     */
    protected void restartHideCounter() {
        handler.removeCallbacks(hideTask);
        showControls();
        handler.postDelayed(hideTask, 5000);
    }

    /**
     * Any key or touch is input: the controls show again and the 5 s start anew.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        restartHideCounter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        renderer.onResume();
        restartHideCounter();
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(hideTask);
        renderer.onPause();
        super.onPause();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Immersive full screen: no status or navigation bar until the user swipes.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Gamepad keys as in VrCombinarSintomasActivity: B up, X down, Y back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BUTTON_B) {
            onGamepadKeyUp();
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_X) {
            onGamepadKeyDown();
        } else if (keyCode == KeyEvent.KEYCODE_BUTTON_Y) {
            onGamepadBack();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    protected abstract void onGamepadKeyUp();

    protected abstract void onGamepadKeyDown();

    protected abstract void onGamepadBack();

    public abstract void showControls();

    public abstract void hideControls();
}
