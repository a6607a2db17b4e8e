/*
 * Builds, once at class initialization, a table indexed by Severity ordinal that gives the case
 * numbers 1 to 4 for POSITIVE, INFO, NEUTRAL and UNKNOWN. Other ordinals stay 0, and if the loaded
 * enum lacks one of these constants, its own catch skips that entry.
 */
package app.rentals.ui;

import app.ad.model2.Severity;

/** Maps each Severity constant to its case index for switch statements. */
public abstract class SeverityMapping {
    public static final int[] $SwitchMap$status$Severity;

    static {
        int[] mapping = new int[Severity.values().length];
        try {
            mapping[Severity.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Severity.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Severity.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[Severity.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$status$Severity = mapping;
    }
}
