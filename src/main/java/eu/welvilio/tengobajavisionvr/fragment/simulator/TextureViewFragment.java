package eu.welvilio.tengobajavisionvr.fragment.simulator;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import androidx.fragment.app.Fragment;

import eu.welvilio.tengobajavisionvr.util.AutoFitTextureView;

import java.io.IOException;

/**
 * Base of the simulator fragments: shows the live back-camera preview in mTextureView while the
 * fragment is resumed. Subclasses set mTextureView in onCreateView and mListener in onAttach.
 */
public abstract class TextureViewFragment extends Fragment {

    protected AutoFitTextureView mTextureView;
    protected OnInformationClicked mListener;

    private Camera mCamera;

    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // The surface can arrive after onPause; the camera is only opened while resumed.
            if (isResumed()) {
                startPreview(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            stopPreview();
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        if (mTextureView.isAvailable()) {
            startPreview(mTextureView.getSurfaceTexture());
        }
    }

    @Override
    public void onPause() {
        stopPreview();
        super.onPause();
    }

    private void startPreview(SurfaceTexture surface) {
        if (mCamera != null) return;

        try {
            // open() gives the first back-facing camera, or null if there is none.
            mCamera = Camera.open();
            if (mCamera == null) return;
            // The screen is portrait and the back camera's sensor is landscape.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewTexture(surface);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // No permission, or a missing or busy camera: the screen stays without image.
            stopPreview();
        }
    }

    private void stopPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public interface OnInformationClicked {
        void onInformationClicked(int symptom);
    }
}
