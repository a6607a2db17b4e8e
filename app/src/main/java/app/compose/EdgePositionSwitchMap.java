/*
 * Maps EdgePosition ordinals to switch keys: TOP gives 1, START gives 2, every other constant
 * stays 0; a missing constant is skipped.
 */
package app.compose;

public abstract class EdgePositionSwitchMap {
    public static final int[] edgePositionOrdinals = new int[EdgePosition.values().length];

    static {
        try {
            edgePositionOrdinals[EdgePosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}

        try {
            edgePositionOrdinals[EdgePosition.START.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
