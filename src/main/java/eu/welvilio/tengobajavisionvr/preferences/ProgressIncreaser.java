/*
 * Steps a progress value within 0 to 100 and wraps to the opposite end on overshoot.
 */
package eu.welvilio.tengobajavisionvr.preferences;

public class ProgressIncreaser {

    public static int nextProgress(int progress, int step) {
        int newProgress = progress + step;
        // The overshoot is not carried over: 95 plus 10 gives 0, not 5, while exactly 100 stays
        // 100.
        newProgress = newProgress > 100 ? 0 : newProgress;
        return newProgress;
    }

    public static int prevProgress(int progress, int step) {
        int newProgress =  progress - step;
        // For example, 5 minus 10 gives 100.
        newProgress = newProgress < 0 ? 100 : newProgress;
        return newProgress;
    }

}
