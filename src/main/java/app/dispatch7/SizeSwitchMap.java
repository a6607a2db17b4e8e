/*
 * Lookup table from Size ordinals to the case numbers 1 to 3 used by switch statements over Size;
 * any ordinal left unset stays 0.
 */
package app.dispatch7;

import sizes.Size;

public abstract class SizeSwitchMap {
    // Maps each Size ordinal to its switch case label
    public static final int[] $SwitchMap$sizes$Size;

    static {
        int[] ordinals = new int[Size.values().length];
        // Each entry is guarded so that a constant missing from Size at run time leaves its slot
        // at 0 rather than failing class initialisation.
        try {
            ordinals[Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Size.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$sizes$Size = ordinals;
    }
}
