/*
 * Holds GLSL ES source for a pass-through vertex shader and several fragment effects
 * (pass-through, blurs, a swirl and a warp), and compiles them into GL shader handles. Each load
 * method takes either an inline string or text read from a raw resource by readShader. It then
 * hands the source to loadGLShader, which compiles it and throws instead of returning a failed
 * handle. The fragment shaders sample a samplerExternalOES, so the texture they read must be bound
 * as an external OES texture. All methods issue GLES20 calls, so they need a current GL context on
 * the calling thread.
 */
package eu.welvilio.tengobajavisionvr.vr;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import eu.welvilio.tengobajavisionvr.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class MyShaders {

    /**
     * 3x3 tent blur: the centre weighs 4, the four edge neighbours 2 and the four diagonals 1,
     * which totals 16, so dividing by 16 keeps brightness. The step is the varying radius in
     * texture-coordinate units, which vertexShaderCode fills from its inputRadius uniform. With
     * radius 0.01 the neighbours sit 0.01 away on each axis. Alpha is forced to 1.
     */
    private static final String BLUR2 =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "varying float radius;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    vec3 irgb = texture2D(s_texture, textureCoordinate).rgb;\n" +
                    "    //float ResS = 1080.0;\n" +
                    "    //float ResT = 1080.0;\n" +
                    "    //float radius = 0.01;\n" +
                    "    vec2 stp0 = vec2(radius, 0.0);\n" +
                    "    vec2 st0p = vec2(0.0, radius);\n" +
                    "    vec2 stpp = vec2(radius, radius);\n" +
                    "    vec2 stpm = vec2(radius, -radius);\n" +
                    "\n" +
                    "    vec3 i00 = texture2D(s_texture, textureCoordinate).rgb;\n" +
                    "    vec3 im1m1 = texture2D(s_texture, textureCoordinate-stpp).rgb;\n" +
                    "    vec3 ip1p1 = texture2D(s_texture, textureCoordinate+stpp).rgb;\n" +
                    "    vec3 im1p1 = texture2D(s_texture, textureCoordinate-stpm).rgb;\n" +
                    "    vec3 ip1m1 = texture2D(s_texture, textureCoordinate+stpm).rgb;\n" +
                    "    vec3 im10 = texture2D(s_texture, textureCoordinate-stp0).rgb;\n" +
                    "    vec3 ip10 = texture2D(s_texture, textureCoordinate+stp0).rgb;\n" +
                    "    vec3 i0m1 = texture2D(s_texture, textureCoordinate-st0p).rgb;\n" +
                    "    vec3 i0p1 = texture2D(s_texture, textureCoordinate+st0p).rgb;\n" +
                    "\n" +
                    "    vec3 target = vec3(0.0, 0.0, 0.0);\n" +
                    "    target += 1.0*(im1m1+ip1m1+ip1p1+im1p1);\n" +
                    "    target += 2.0*(im10+ip10+i0m1+i0p1);\n" +
                    "    target += 4.0*(i00);\n" +
                    "    target /= 16.0;\n" +
                    "    gl_FragColor = vec4(target, 1.0);\n" +
                    "}";

    /**
     * Nine-tap Gaussian along x whose mirrored weights sum to 1 (0.2270270270 + 2 × 0.3864864865).
     * The k-th tap sits k · blur · hstep from the fragment in texture-coordinate units, with blur
     * 1.0 and hstep 1. The RGB of the weighted sum is multiplied by the fragment's own unblurred
     * texel, held in a local vColor, and alpha is set to 1.
     */
    public static final String BLUR_SHADER_HORIZONTAL =
            "//\"in\" attributes from our vertex shader\n" +
                    "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "\n" +
                    "varying vec4 vColor;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "//declare uniforms\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "uniform float resolution;\n" +
                    "uniform float radius;\n" +
                    "uniform vec2 dir;\n" +
                    "\n" +
                    "void main() {\n" +
                    "\t//this will be our RGBA sum\n" +
                    "\tvec4 vColor = texture2D(s_texture, textureCoordinate);\n" +
                    "\tvec4 sum = vec4(0.0);\n" +
                    "\t\n" +
                    "\t//our original texcoord for this fragment\n" +
                    "\tvec2 tc = textureCoordinate;\n" +
                    "\t\n" +
                    "\t//the amount to blur, i.e. how far off center to sample from \n" +
                    "\t//1.0 -> blur by one pixel\n" +
                    "\t//2.0 -> blur by two pixels, etc.\n" +
                    "\t// float blur = radius/resolution; \n" +
                    "\t float blur = 1.0; \n" +
                    "\t//the direction of our blur\n" +
                    "\t//(1.0, 0.0) -> x-axis blur\n" +
                    "\t//(0.0, 1.0) -> y-axis blur\n" +
                    "\tfloat hstep = 1.0;\n" +
                    "\tfloat vstep = 0.0;\n" +
                    "    \n" +
                    "\t//apply blurring, using a 9-tap filter with predefined gaussian weights\n" +
                    "    \n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 4.0*blur*hstep, tc.y - 4.0*blur*vstep)) * 0.0162162162;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 3.0*blur*hstep, tc.y - 3.0*blur*vstep)) * 0.0540540541;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 2.0*blur*hstep, tc.y - 2.0*blur*vstep)) * 0.1216216216;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 1.0*blur*hstep, tc.y - 1.0*blur*vstep)) * 0.1945945946;\n" +
                    "\t\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x, tc.y)) * 0.2270270270;\n" +
                    "\t\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 1.0*blur*hstep, tc.y + 1.0*blur*vstep)) * 0.1945945946;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 2.0*blur*hstep, tc.y + 2.0*blur*vstep)) * 0.1216216216;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 3.0*blur*hstep, tc.y + 3.0*blur*vstep)) * 0.0540540541;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 4.0*blur*hstep, tc.y + 4.0*blur*vstep)) * 0.0162162162;\n" +
                    "\n" +
                    "\t//discard alpha for our simple demo, multiply by vertex color and return\n" +
                    "\tgl_FragColor = vColor * vec4(sum.rgb, 1.0);\n" +
                    "\t//gl_FragColor = vec4(sum.rgb, 1.0);\n" +
                    "\t//gl_FragColor = sum;\n" +
                    "}";

    /**
     * Same kernel and output as the horizontal string, but hstep 0 and vstep 1 move the taps along
     * y, and blur 0.9 puts the k-th tap 0.9 · k away.
     */
    public static final String BLUR_SHADER_VERTICAL =
            "//\"in\" attributes from our vertex shader\n" +
                    "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "\n" +
                    "varying vec4 vColor;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "//declare uniforms\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "uniform float resolution;\n" +
                    "uniform float radius;\n" +
                    "uniform vec2 dir;\n" +
                    "\n" +
                    "void main() {\n" +
                    "\t//this will be our RGBA sum\n" +
                    "\tvec4 sum = vec4(0.0);\n" +
                    "\tvec4 vColor = texture2D(s_texture, textureCoordinate);\n" +
                    "\t\n" +
                    "\t//our original texcoord for this fragment\n" +
                    "\tvec2 tc = textureCoordinate;\n" +
                    "\t\n" +
                    "\t//the amount to blur, i.e. how far off center to sample from \n" +
                    "\t//1.0 -> blur by one pixel\n" +
                    "\t//2.0 -> blur by two pixels, etc.\n" +
                    "\t// float blur = radius/resolution; \n" +
                    "\t float blur = 0.9; \n" +
                    "\t//the direction of our blur\n" +
                    "\t//(1.0, 0.0) -> x-axis blur\n" +
                    "\t//(0.0, 1.0) -> y-axis blur\n" +
                    "\tfloat hstep = 0.0;\n" +
                    "\tfloat vstep = 1.0;\n" +
                    "    \n" +
                    "\t//apply blurring, using a 9-tap filter with predefined gaussian weights\n" +
                    "    \n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 4.0*blur*hstep, tc.y - 4.0*blur*vstep)) * 0.0162162162;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 3.0*blur*hstep, tc.y - 3.0*blur*vstep)) * 0.0540540541;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 2.0*blur*hstep, tc.y - 2.0*blur*vstep)) * 0.1216216216;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x - 1.0*blur*hstep, tc.y - 1.0*blur*vstep)) * 0.1945945946;\n" +
                    "\t\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x, tc.y)) * 0.2270270270;\n" +
                    "\t\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 1.0*blur*hstep, tc.y + 1.0*blur*vstep)) * 0.1945945946;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 2.0*blur*hstep, tc.y + 2.0*blur*vstep)) * 0.1216216216;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 3.0*blur*hstep, tc.y + 3.0*blur*vstep)) * 0.0540540541;\n" +
                    "\tsum += texture2D(s_texture, vec2(tc.x + 4.0*blur*hstep, tc.y + 4.0*blur*vstep)) * 0.0162162162;\n" +
                    "\n" +
                    "\t//discard alpha for our simple demo, multiply by vertex color and return\n" +
                    "\tgl_FragColor = vColor * vec4(sum.rgb, 1.0);\n" +
                    "\t//gl_FragColor = vec4(sum.rgb, 1.0);\n" +
                    "\t//gl_FragColor = sum;\n" +
                    "}";

    /**
     * Passes position through untransformed, so vertices must already be in clip space. It copies
     * the texture coordinate and forwards the inputRadius uniform as the varying radius that BLUR2
     * reads. The pieces are joined without newlines, which GLSL accepts because no piece holds a
     * directive or a // comment.
     */
    private static final String vertexShaderCode =
            "attribute vec4 position;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "uniform float inputRadius;" +
                    "varying float radius; " +

                    "void main()" +
                    "{" +
                    "gl_Position = position;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "radius = inputRadius;" +
                    "}";

    /**
     * Compiles source text of the given GL shader type and returns its handle. On a failed compile
     * the info log is written and the shader deleted. The status array starts at 0, so a zero
     * handle from glCreateShader ends up in that branch too, and the method throws
     * RuntimeException rather than ever returning 0.
     */
    public static int loadGLShader(int type, String code) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);

        // Get the compilation status.
        final int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        // If the compilation failed, delete the shader.
        if (compileStatus[0] == 0) {
            Log.e("ContentValues", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        // This check turns the zeroed handle into an exception, so callers can rely on a non-zero
        // result.
        if (shader == 0) {
            throw new RuntimeException("Error creating shader.");
        }
        return shader;
    }

    /**
     * Uses the same compile-and-check steps as the string overload, with the source first read
     * from raw resource resId. If that read fails, readShader logs it and whatever text it got is
     * compiled.
     */
    public static int loadGLShader(int type, int resId, Context context) {
        String code = readShader(resId, context);

        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, code);
        GLES20.glCompileShader(shader);

        int[] compileStatus = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

        if (compileStatus[0] == 0) {

            Log.e("ContentValues", "Error compiling shader: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            shader = 0;
        }

        if (shader == 0) {
            throw new RuntimeException("Error creating shader.");
        }
        return shader;
    }

    /**
     * Reads a raw resource as text in the default charset, 32 chars at a time, into a
     * StringBuilder. On IOException the error is logged and the text read so far is returned
     * instead of an exception. An id with no resource makes openRawResource throw before the try
     * block is reached.
     */
    private static String readShader(int resId, Context context) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        int charsRead;
        char[] buffer = new char[32];

        // read the raw resource in chunks of 32 chars
        StringBuilder stringbuilder = new StringBuilder();
        // Closing the reader closes the resource stream too.
        try (bufferedReader) {
        // read returns -1 at end of stream, and only the first charsRead chars of the buffer are
        // new, so the append is bounded by that count.
        while ((charsRead =  bufferedReader.read(buffer)) != -1) {
            stringbuilder.append(buffer, 0, charsRead);
        }
        } catch (IOException e) {
            Log.e("ContentValues", "Error reading resource " + resId, e);
        }
        return stringbuilder.toString();
    }


    /**
     * Vertex stage for the inline fragment shaders; it supplies textureCoordinate and radius.
     */
    public static int loadVertexShader() {
        return loadGLShader(GLES20.GL_VERTEX_SHADER, vertexShaderCode);
    }

    /**
     * Plain copy of the external texture with no effect.
     */
    public static int loadFragmentShader() {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode);
    }

    /**
     * Compiles swirlShaderCode as the warp effect.
     */
    public static int loadWarpShader() {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, swirlShaderCode);
    }

    /**
     * Source comes from the blur_horizontal raw resource, not from the BLUR_SHADER_HORIZONTAL
     * string.
     */
    public static int loadHorizontalBlurShader(Context context) {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, readShader(R.raw.blur_horizontal, context));
    }

    /**
     * Source comes from the blur_vertical raw resource, not from the BLUR_SHADER_VERTICAL string.
     */
    public static int loadVerticalBlurShader(Context context) {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, readShader(R.raw.blur_vertical, context));
    }

    /**
     * BLUR2 gets radius from vertexShaderCode's inputRadius. If that uniform is left at its
     * default of 0, all nine taps hit the same texel and the image comes out unchanged.
     */
    public static int loadCircleBlur() {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, BLUR2);
    }

    /**
     * Reads its source from the raw resource vertex instead of vertexShaderCode.
     */
    public static int loadResBlurVertexShader(Context context) {
        return loadGLShader(GLES20.GL_VERTEX_SHADER, readShader(R.raw.vertex, context));
    }

    public static int loadResBlurShader(Context context) {
        return loadGLShader(GLES20.GL_FRAGMENT_SHADER, readShader(R.raw.blur_variable_5, context));
    }

    /**
     * Blurs only inside a circle of radius 0.3 around the texture centre and leaves the rest
     * untouched. Inside it, factorDist = dist / 0.3 / 5 runs from 0 at the centre to 0.2 at the
     * rim. The output mixes (1 − factorDist) of the blurred colour with factorDist of the
     * original, so at dist 0.15 it is 90 % blurred. blur9 and blur13 weights each sum to 1, and
     * main calls blur9 with resolution 1.0 and direction (1,1), putting the taps on the diagonal.
     */
    private static final String blurShaderCode =
            "#extension GL_OES_EGL_image_external : require\n" +

            "precision mediump float;\n" +
            "\n" +

            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "\n" +

            "vec4 blur9(sampler2D image, vec2 uv, float resolution, vec2 direction) {\n" +
            "  vec4 color = vec4(0.0);\n" +
            "  vec2 off1 = vec2(1.3846153846) * direction;\n" +
            "  vec2 off2 = vec2(3.2307692308) * direction;\n" +
            "  color += texture2D(image, uv) * 0.2270270270;\n" +
            "  color += texture2D(image, uv + (off1 / resolution)) * 0.3162162162;\n" +
            "  color += texture2D(image, uv - (off1 / resolution)) * 0.3162162162;\n" +
            "  color += texture2D(image, uv + (off2 / resolution)) * 0.0702702703;\n" +
            "  color += texture2D(image, uv - (off2 / resolution)) * 0.0702702703;\n" +
            "  return color;\n" +
            "}\n" +
            "\n" +

            "vec4 blur13(sampler2D image, vec2 uv, vec2 direction) {\n" +
            "    vec4 color = vec4(0.0);\n" +
            "    vec2 off1 = vec2(1.411764705882353) * direction;\n" +
            "    vec2 off2 = vec2(3.2941176470588234) * direction;\n" +
            "    vec2 off3 = vec2(5.176470588235294) * direction;\n" +
            "    color += texture2D(image, uv) * 0.1964825501511404;\n" +
            "    color += texture2D(image, uv + off1) * 0.2969069646728344;\n" +
            "    color += texture2D(image, uv - off1) * 0.2969069646728344;\n" +
            "    color += texture2D(image, uv + off2) * 0.09447039785044732;\n" +
            "    color += texture2D(image, uv - off2) * 0.09447039785044732;\n" +
            "    color += texture2D(image, uv + off3) * 0.010381362401148057;\n" +
            "    color += texture2D(image, uv - off3) * 0.010381362401148057;\n" +
            "    return color;\n" +
            "}\n" +
            "\n" +

            "void main() {\n" +

            "    vec2 uv = textureCoordinate;\n" +
            "    vec2 vUv = uv;\n" +
            "    float circle_radius = 0.3;\n" +
            "    uv -= vec2(0.5,0.5);\n" +
            "    float dist =  sqrt(dot(uv, uv));\n" +
            "    if(dist < circle_radius) {\n" +
            "      float factorDist = dist / circle_radius;\n" +
            "       factorDist /= 5.0;" +
            "      vec4 blurColor = blur9(s_texture, vUv, 1.0, vec2(1.0,1.0));\n" +
            "      gl_FragColor = (blurColor * vec4((1.0-factorDist))) + (texture2D( s_texture, vUv ) * factorDist);\n" +
            "    } else {\n" +
            "      gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "    }\n" +
            "}";

    /**
     * Seven-tap filter whose table holds each tap's offset in x and its weight in y. Every offset
     * is multiplied by u_Scale, which is the fragment's own texture coordinate, so at (0.5, 0.5)
     * the taps reach ±1.5 and the spread grows with the coordinate.
     */
    private static final String blur2ShaderCode =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
                    "\n" +

                    "varying vec2 textureCoordinate;\n" +
                    "uniform sampler2D s_texture;\n" +
                    "uniform vec2 gaussFilter[7] = {\n" +
                    "  vec2(-3.0,0.015625),\n" +
                    "  vec2(-2.0,0.09375),\n" +
                    "  vec2(-1.0,0.23435),\n" +
                    "  vec2(0.0,0.3125),\n" +
                    "  vec2(1.0,0.234375),\n" +
                    "  vec2(2.0,0.09375),\n" +
                    "  vec2(3.0,0.015625)\n" +
                    "};\n" +
                    "\n" +

                    "void main() {\n" +
                    "  vec4 color = 0.0;\n" +
                    "  vec2 u_Scale = textureCoordinate;\n" +
                    "  \n" +
                    "  for( int i = 0; i < 7; i++ ) {\n" +
                    "    color += texture2D( s_texture, vec2( textureCoordinate.x+gaussFilter[i].x*u_Scale.x, textureCoordinate.y+gaussFilter[i].x*u_Scale.y ) )*gaussFilter[i].y;\n" +
                    "  }\n" +
                    "  gl_FragColor = color;\n" +
            "}";
    /**
     * Pass-through: each fragment takes the external texture's colour at its coordinate unchanged.
     */
    private static final String fragmentShaderCode =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;                            \n" +
                    "uniform samplerExternalOES s_texture;               \n" +
                    "void main(void) {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";
    /**
     * Works in a 720-unit square, where the swirl zone has radius 0.3 × 720 = 216 around (360,
     * 360). Inside it the polar angle turns by D = −80° scaled by (Radius − r)/Radius, so the full
     * −80° at the centre falls to 0° at the rim; at r = 108 the turn is −40°. Points beyond 216
     * sample their own position, and dividing by 720 maps back to 0–1.
     */
    private static final String swirlShaderCode =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;" +
                    "varying vec2 textureCoordinate;" +

                    "void main() {" +
                    "float Res = 720.;" +
                    "float D = -80.;" +
                    "float R = 0.3;" +
                    "vec2 st = textureCoordinate.st;" +
                    "float Radius = Res * R;" +
                    "vec2 xy = Res * st;" +
                    "vec2 dxy = xy - Res/2.;" +
                    "float r = length(dxy);" +
                    "float beta = atan(dxy.y, dxy.x) + radians(D)*(Radius - r)/Radius;" +
                    "vec2 xy1 = xy;" +
                    "if(r <= Radius) " +
                    "{" +
                    "  xy1.s = Res/2. + r*vec2(cos(beta)).s;" +
                    "  xy1.t = Res/2. + r*vec2(sin(beta)).t;" +
                    "}" +
                    "st = xy1/Res;" +
                    "gl_FragColor = texture2D(s_texture, st);" +
                    "}";


    /**
     * Maps st to −1..1, pushes each axis by 0.3 · sin(π · x), then maps back. The centre and the
     * edges stay fixed because sin is 0 there. For example, st 0.75 becomes xy 0.5, then 0.5 + 0.3
     * = 0.8, then st 0.9.
     */
    private static final String warpShaderCode =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "const float PI = 3.14159265;\n" +
                    "void main() {" +

                    "float T = 0.3;\n" +
                    "vec2 st = textureCoordinate.st;\n" +
                    "vec2 xy = st;\n" +
                    "xy = 2.*xy - 1.;\n" +
                    "xy += T*sin(PI*xy);\n" +
                    "st = (xy + 1.)/2.;\n" +
                    "gl_FragColor = texture2D(s_texture, st);\n" +
                    "}";
}
