/*
 * Builds a table once, at class load, that maps each MessageValidationResult ordinal to a case
 * number from 1 to 6 for switch dispatch.
 */
package navigation.feedback;

import validation.MessageValidationResult;

public abstract class ValidationMessageMapping {
    // Maps each validation result to its case index in a switch.
    public static final int[] RESULT_SWITCH_MAP;

    static {
        // The table is sized to the enum's constant count at run time, and any constant not named
        // below keeps the value 0.
        int[] is = new int[MessageValidationResult.values().length];
        // Each store is guarded on its own. If the loaded enum lacks a constant, the resulting
        // NoSuchFieldError is ignored and that slot stays 0, while the other slots are still
        // filled.
        try {
            is[MessageValidationResult.TOO_LONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageValidationResult.TOO_SHORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageValidationResult.EMPTY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageValidationResult.EMAIL_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageValidationResult.PHONE_NUMBER_DETECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageValidationResult.VALID.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        RESULT_SWITCH_MAP = is;
    }
}
