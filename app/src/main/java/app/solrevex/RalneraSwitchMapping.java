/*
 * Fills the RalneraAction case-number table once, when the class first loads, so switches over
 * that enum can branch on fixed numbers.
 */
package app.solrevex;

import fr.ixvator.features.ralnera.RalneraAction;

public abstract class RalneraSwitchMapping {

    /**
     * This maps each RalneraAction ordinal to a stable case number from 1 to 5. Any ordinal
     * left unmapped stays 0.
     */
    public static final int[] $SwitchMap$fr$ixvator$features$ralnera$RalneraAction;

    static {
        // Sized by values().length rather than by the five mapped constants, so every ordinal
        // indexes in range.
        int[] is = new int[RalneraAction.values().length];
        // Each try catches NoSuchFieldError for its own constant, so one missing constant does not
        // stop the rest from being mapped.
        try {
            is[RalneraAction.Deactivate2fa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RalneraAction.Enable2faBySms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RalneraAction.Enable2faByEmail.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RalneraAction.SwitchFromEmailToSms.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[RalneraAction.SwitchFromSmsToEmail.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$features$ralnera$RalneraAction = is;
    }
}
