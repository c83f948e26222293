#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES s_texture;
varying vec2 textureCoordinate;
varying float radius;

// 9-tap gaussian blur along one axis; radius is the tap spacing in texture coordinates.
void main() {
    vec2 step = vec2(0.0, radius);
    vec4 sum = texture2D(s_texture, textureCoordinate) * 0.2270270270;
    sum += texture2D(s_texture, textureCoordinate - 1.0 * step) * 0.1945945946;
    sum += texture2D(s_texture, textureCoordinate + 1.0 * step) * 0.1945945946;
    sum += texture2D(s_texture, textureCoordinate - 2.0 * step) * 0.1216216216;
    sum += texture2D(s_texture, textureCoordinate + 2.0 * step) * 0.1216216216;
    sum += texture2D(s_texture, textureCoordinate - 3.0 * step) * 0.0540540541;
    sum += texture2D(s_texture, textureCoordinate + 3.0 * step) * 0.0540540541;
    sum += texture2D(s_texture, textureCoordinate - 4.0 * step) * 0.0162162162;
    sum += texture2D(s_texture, textureCoordinate + 4.0 * step) * 0.0162162162;
    gl_FragColor = vec4(sum.rgb, 1.0);
}
