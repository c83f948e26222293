/*
 * Maps a 0–100 progress value to one of thirteen steps. getParche returns the first constant, in
 * declaration order, whose value is at least the progress. For example, 8 gives PARCHE_0, 20 gives
 * PARCHE_2 (24) and 97 gives PARCHE_12. Anything above 100 throws.
 */
package eu.welvilio.tengobajavisionvr.fragment.simulator;

public enum Parche {
    PARCHE_0(0, 8),
    PARCHE_1(1, 16),
    PARCHE_2(2, 24),
    PARCHE_3(3, 32),
    PARCHE_4(4, 40),
    PARCHE_5(5, 48),
    PARCHE_6(6, 56),
    PARCHE_7(7, 64),
    PARCHE_8(8, 72),
    PARCHE_9(9, 80),
    PARCHE_10(10, 88),
    PARCHE_11(11, 96),
    PARCHE_12(12, 100);

    private final int value;
    private final int index;

    Parche(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static Parche getParche(int progress) {
        for (Parche parche : Parche.values()) {
            if (parche.value >= progress) {
                return parche;
            }
        }
        throw new IllegalArgumentException("Invalid progress " + progress);
    }

    /**
     * Position of the step from 0 to 12; callers use it to index an image array.
     */
    public int getIndex() {
        return index;
    }
}
