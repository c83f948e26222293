package eu.welvilio.tengobajavisionvr.vr;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Robolectric's GLES20 shadow, plus a record of what a frame draws with: the shader sources of the
 * program in use, the glUniform1f values and the viewports ("x,y,w,h").
 */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {

    private static final Map<Integer, String> sources = new HashMap<>();
    private static final Map<Integer, String> programs = new HashMap<>();
    public static String used = "";
    public static final List<Float> uniforms = new ArrayList<>();
    public static final List<String> viewports = new ArrayList<>();

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.put(shader, source);
    }

    @Implementation
    protected static void glAttachShader(int program, int shader) {
        programs.put(program, programs.getOrDefault(program, "") + sources.get(shader));
    }

    @Implementation
    protected static void glUseProgram(int program) {
        used = programs.getOrDefault(program, "");
    }

    @Implementation
    protected static void glUniform1f(int location, float x) {
        uniforms.add(x);
    }

    @Implementation
    protected static void glViewport(int x, int y, int width, int height) {
        viewports.add(x + "," + y + "," + width + "," + height);
    }

    /**
     * Forgets the record; call before each test.
     */
    public static void reset() {
        sources.clear();
        programs.clear();
        used = "";
        uniforms.clear();
        viewports.clear();
    }
}
