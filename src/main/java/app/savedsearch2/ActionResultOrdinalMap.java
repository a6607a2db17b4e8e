package app.savedsearch2;

import E0.k5_2;

// Maps enum ordinals to switch case indices.
public abstract class ActionResultOrdinalMap {
    /**
     * Indexed by ordinal: Dismissed maps to 1, ActionPerformed to 2, and any other constant stays
     * 0.
     */
    public static final int[] $SwitchMap$E0$k5_2;

    static {
        int[] ordinals = new int[k5_2.values().length];
        try {
            ordinals[k5_2.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[k5_2.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E0$k5_2 = ordinals;
    }
}
