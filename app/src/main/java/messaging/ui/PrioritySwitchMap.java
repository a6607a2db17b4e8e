/*
 * Builds a table, filled once at class load, that turns each ButtonEmphasis ordinal into a fixed
 * case number for switch statements.
 */
package messaging.ui;

import fr.ixvator.features.messagingconversation.models.ButtonEmphasis;

/**
 * Maps ButtonEmphasis ordinals to PRIMARY 1, SECONDARY 2, TERTIARY 3; a missing constant leaves 0.
 */
public abstract class PrioritySwitchMap {
    /**
     * Indexed by ordinal; an entry of 0 matches no case.
     */
    public static final int[] $SwitchMap$fr$ixvator$features$messagingconversation$models$ButtonEmphasis;

    static {
        int[] cases = new int[ButtonEmphasis.values().length];
        try {
            // If a constant is absent at run time, NoSuchFieldError is swallowed, its entry stays
            // 0, and the later constants are still filled.
            cases[ButtonEmphasis.PRIMARY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[ButtonEmphasis.SECONDARY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[ButtonEmphasis.TERTIARY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$fr$ixvator$features$messagingconversation$models$ButtonEmphasis = cases;
    }
}
