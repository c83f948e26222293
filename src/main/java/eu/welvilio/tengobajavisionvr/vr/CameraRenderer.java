package eu.welvilio.tengobajavisionvr.vr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import eu.welvilio.tengobajavisionvr.util.Util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the back camera through OpenGL: its frames go into an external OES texture, which is drawn
 * with one of MyShaders' fragment shaders to the whole view, or side by side to both eyes (stereo).
 * It can read a drawn frame back for a photo.
 */
public class CameraRenderer implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    // Fragment shaders: MyShaders.loadFragmentShader, loadCircleBlur and loadWarpShader.
    public static final int PLAIN = 0;
    public static final int BLUR = 1;
    public static final int WARP = 2;

    /**
     * Blur radius at progress 100: BLUR2's taps lie 2% of the texture apart.
     */
    private static final float MAX_RADIUS = 0.02f;

    // The whole view: top left, bottom left, bottom right, top right, as two triangles.
    private static final float[] QUAD = {-1, 1, -1, -1, 1, -1, 1, 1};
    private static final float[] TEXTURE = {0, 1, 0, 0, 1, 0, 1, 1};
    private static final short[] ORDER = {0, 1, 2, 0, 2, 3};

    /**
     * Receives a drawn frame, on the GL thread.
     */
    public interface Callback {
        void onCaptured(Bitmap bitmap);
    }

    private final GLSurfaceView view;
    private final boolean stereo;
    private final FloatBuffer quad = Util.createFloatBuffer(QUAD);
    private final FloatBuffer textureCoordinates = Util.createFloatBuffer(TEXTURE);
    private final ShortBuffer order = Util.createShortBuffer(ORDER);
    private final float[] transform = new float[16];
    private volatile int shader;
    private volatile boolean shaderChanged;
    private volatile float radius;
    private volatile Callback capture;
    private int program;
    private int texture;
    private int width;
    private int height;
    private SurfaceTexture surfaceTexture;
    private Camera camera;

    /**
     * Becomes view's renderer (GLES 2, drawn when a camera frame arrives). shader is PLAIN, BLUR or
     * WARP; stereo draws the picture once in each half of the view.
     */
    public CameraRenderer(GLSurfaceView view, int shader, boolean stereo) {
        this.view = view;
        this.shader = shader;
        this.stereo = stereo;
        view.setEGLContextClientVersion(2);
        view.setRenderer(this);
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * PLAIN, BLUR or WARP; the program is rebuilt before the next frame.
     */
    public void setShader(int shader) {
        this.shader = shader;
        shaderChanged = true;
        view.requestRender();
    }

    /**
     * The blur's tap spacing in texture coordinates; 0 is sharp.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        view.requestRender();
    }

    /**
     * Maps a 0..100 progress to a blur radius from 0 to MAX_RADIUS.
     */
    public static float radiusFor(int progress) {
        return progress * MAX_RADIUS / 100;
    }

    /**
     * The combined simulations: warped when distorsion > 0, else blurred by agudeza (0..100).
     */
    public void setLevels(int agudeza, int distorsion) {
        setShader(distorsion > 0 ? WARP : BLUR);
        setRadius(radiusFor(agudeza));
    }

    /**
     * The next drawn frame is read back and handed to callback, on the GL thread.
     */
    public void capture(Callback callback) {
        capture = callback;
        view.requestRender();
    }

    /**
     * Call from Activity.onResume; onSurfaceCreated then reopens the camera.
     */
    public void onResume() {
        view.onResume();
    }

    /**
     * Call from Activity.onPause: stops drawing, then frees the camera and the SurfaceTexture.
     */
    public void onPause() {
        view.onPause();
        release();
    }

    /**
     * Opens the back camera onto the texture once that exists; without a camera (or its
     * permission) the view stays black. Call again when the permission is granted.
     */
    public synchronized void openCamera() {
        if (surfaceTexture == null || camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
            camera.setDisplayOrientation(displayOrientation());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Degrees that turn camera 0's picture upright on the display; the texture transform carries
     * them into onDrawFrame.
     */
    private int displayOrientation() {
        if (Camera.getNumberOfCameras() == 0) {
            return 0;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        // Surface.ROTATION_0..ROTATION_270 are 0..3.
        return (info.orientation - 90 * view.getDisplay().getRotation() + 360) % 360;
    }

    private synchronized void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new context: whatever the old one held is gone.
        release();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        Util.checkGlError("glBindTexture");
        synchronized (this) {
            surfaceTexture = new SurfaceTexture(texture);
        }
        surfaceTexture.setOnFrameAvailableListener(this);
        buildProgram();
        openCamera();
    }

    /**
     * Links MyShaders' vertex shader with the chosen fragment shader.
     */
    private void buildProgram() {
        shaderChanged = false;
        int vertexShader = MyShaders.loadVertexShader();
        int fragmentShader = shader == BLUR ? MyShaders.loadCircleBlur()
                : shader == WARP ? MyShaders.loadWarpShader() : MyShaders.loadFragmentShader();
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Only flagged: they are freed with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        Util.checkGlError("glLinkProgram");
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (shaderChanged) {
            GLES20.glDeleteProgram(program);
            buildProgram();
        }
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(transform);
        // MyShaders' vertex shader has no matrix, so the camera's transform (flip, rotation) is
        // applied to the texture coordinates here.
        for (int i = 0; i < TEXTURE.length; i += 2) {
            textureCoordinates.put(i, transform[0] * TEXTURE[i] + transform[4] * TEXTURE[i + 1] + transform[12]);
            textureCoordinates.put(i + 1, transform[1] * TEXTURE[i] + transform[5] * TEXTURE[i + 1] + transform[13]);
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "s_texture"), 0);
        GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "inputRadius"), radius);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, textureCoordinates);
        // The whole view, or the left and the right half in stereo.
        int eyes = stereo ? 2 : 1;
        for (int eye = 0; eye < eyes; eye++) {
            GLES20.glViewport(eye * width / eyes, 0, width / eyes, height);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, ORDER.length, GLES20.GL_UNSIGNED_SHORT, order);
        }
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
        Util.checkGlError("onDrawFrame");

        Callback callback = capture;
        if (callback != null) {
            capture = null;
            callback.onCaptured(readFrame());
        }
    }

    /**
     * The drawn frame as a Bitmap. GL's rows run bottom up, so it is flipped.
     */
    private Bitmap readFrame() {
        ByteBuffer pixels = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(pixels);
        Matrix flip = new Matrix();
        flip.preScale(1, -1);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        view.requestRender();
    }
}
