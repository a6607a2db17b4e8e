/*
 * Builds an int table once at class load, indexed by JobFormAction ordinal. CREATION maps to 1,
 * MODIFICATION maps to 2, and any other constant keeps 0.
 */
package actions2;

import fr.ixvator.quadera.form.JobFormAction;

/** Ordinal lookup table for switches over {@link JobFormAction}. */
public abstract class JobFormActionMap {
    public static final int[] $SwitchMap$fr$ixvator$quadera$form$JobFormAction;

    static {
        int[] ordinals = new int[JobFormAction.values().length];
        // Each try block swallows NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            ordinals[JobFormAction.CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[JobFormAction.MODIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$quadera$form$JobFormAction = ordinals;
    }
}
