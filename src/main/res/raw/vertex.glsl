attribute vec4 position;
attribute vec2 inputTextureCoordinate;
uniform float inputRadius;
varying vec2 textureCoordinate;
varying float radius;

void main() {
    gl_Position = position;
    textureCoordinate = inputTextureCoordinate;
    radius = inputRadius;
}
