/*
 * Builds, once at class initialization, an int table indexed by JobFormAction ordinal. CREATION
 * maps to 1, MODIFICATION to 2, and any other constant stays 0.
 */
package address.selection;

import fr.ixvator.quadera.form.JobFormAction;

// Maps JobFormAction ordinals to switch case indices
public abstract class JobFormActionSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$quadera$form$JobFormAction;

    static {
        int[] mapping = new int[JobFormAction.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves only
        // its own slot at 0.
        try {
            mapping[JobFormAction.CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobFormAction.MODIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$quadera$form$JobFormAction = mapping;
    }
}
