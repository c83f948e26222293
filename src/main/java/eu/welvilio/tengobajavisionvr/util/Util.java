package eu.welvilio.tengobajavisionvr.util;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import eu.welvilio.tengobajavisionvr.vr.MyShaders;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Util {

    /**
     * This builds a direct, native-order buffer that GL can read, with 4 bytes per float. Position
     * is reset to 0 so that GL reads from the first element. The cast binds position() to Buffer's
     * own method.
     */
    public static FloatBuffer createFloatBuffer(float[] floatArray) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(floatArray.length * 4).order(ByteOrder.nativeOrder()).
            asFloatBuffer();
        ((Buffer) buffer.put(floatArray)).position(0);
        return buffer;
    }

    /**
     * Same as above, with 2 bytes per short.
     */
    public static ShortBuffer createShortBuffer(short[] shortArray) {
        ShortBuffer buffer = ByteBuffer.allocateDirect(shortArray.length * 2).order(ByteOrder.nativeOrder()).
            asShortBuffer();
        ((Buffer) buffer.put(shortArray)).position(0);
        return buffer;
    }

    /**
     * Builds and links a program from a vertex and a fragment shader stored as raw resources.
     *
     * @param context Context from which to read the shader source text.
     * @param vertexResId The resource ID of the raw vertex shader source.
     * @param fragmentResId The resource ID of the raw fragment shader source.
     * @return The program object handle.
     */
    public static int loadProgram(Context context, int vertexResId, int fragmentResId) {
        int program = GLES20.glCreateProgram();
        int vertexShader = MyShaders.loadGLShader(GLES20.GL_VERTEX_SHADER, vertexResId, context);
        GLES20.glAttachShader(program, vertexShader);
        int fragmentShader = MyShaders.loadGLShader(GLES20.GL_FRAGMENT_SHADER, fragmentResId, context);
        GLES20.glAttachShader(program, fragmentShader);
        // Both shaders must be attached before linking.
        GLES20.glLinkProgram(program);
        return program;
    }

    /**
     * This reads one pending error flag. A nonzero code is logged in hex and then thrown, which
     * aborts the caller.
     */
    public static void checkGlError(String func) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            String message = func + ": glError 0x" + Integer.toHexString(error);
            Log.e("BAJAVISION", message);
            throw new RuntimeException(message);
        }
    }
}
