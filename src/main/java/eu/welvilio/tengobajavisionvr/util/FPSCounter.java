/*
 * Estimates frames per second from the nanosecond gap between consecutive logFrame calls, keeping
 * the latest rate in FPS.
 */
package eu.welvilio.tengobajavisionvr.util;

public class FPSCounter {
    private long lastFrame;
    public float FPS;

    public FPSCounter() {
        lastFrame = System.nanoTime();
        FPS = 0;
    }

    public void logFrame() {
        // A 16,666,667 ns gap gives about 60.
        FPS = 1.0f / ((System.nanoTime() - lastFrame) / 1000000000.0f);
        lastFrame = System.nanoTime();
    }
}
