/*
 * Builds a lookup from OrderDetailsStepActionSerializer ordinals to case numbers: Small maps to 1,
 * Medium to 2, Large to 3, and any other constant stays 0.
 */
package ui.tooltip;

// Switch map over OrderDetailsStepActionSerializer ordinals
public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$ui$tooltip$OrderDetailsStepActionSerializer;

    static {
        int[] map = new int[OrderDetailsStepActionSerializer.values().length];
        // Each NoSuchFieldError catch keeps the table loadable when a constant is absent at run
        // time, leaving that slot 0.
        try {
            map[OrderDetailsStepActionSerializer.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OrderDetailsStepActionSerializer.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OrderDetailsStepActionSerializer.Large.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$tooltip$OrderDetailsStepActionSerializer = map;
    }
}
