#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES s_texture;
varying vec2 textureCoordinate;
varying float radius;

// 5x5 box blur whose tap spacing grows with the distance from the centre of the image.
void main() {
    float spacing = radius * (1.0 + 2.0 * distance(textureCoordinate, vec2(0.5, 0.5)));
    vec3 sum = vec3(0.0);
    for (int x = -2; x <= 2; x++) {
        for (int y = -2; y <= 2; y++) {
            sum += texture2D(s_texture, textureCoordinate + vec2(float(x), float(y)) * spacing).rgb;
        }
    }
    gl_FragColor = vec4(sum / 25.0, 1.0);
}
