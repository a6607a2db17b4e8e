package app.dialog2;

import material.DismissAction;

/**
 * Ordinal to label table: Dismissed 1, ActionPerformed 2, other constants 0. Missing constants are
 * skipped rather than failing initialization.
 */
public abstract class DismissActionSwitchMap {
    public static final int[] $SwitchMap$material$DismissAction;

    static {
        int[] iArr = new int[DismissAction.values().length];
        try {
            iArr[DismissAction.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DismissAction.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$material$DismissAction = iArr;
    }
}
