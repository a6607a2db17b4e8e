/*
 * Builds once, at class load, a table from NicknameValidationState ordinals to switch case numbers
 * 1 to 6; any state not listed keeps 0.
 */
package dallatra.nickname;

import validation.NicknameValidationState;

public abstract class ValidationStateSwitchMap {
    public static final int[] $SwitchMap$validation$NicknameValidationState;

    static {
        int[] mapping = new int[NicknameValidationState.values().length];
        // Each entry sits in its own try, so a constant missing from the enum at run time throws
        // NoSuchFieldError, which is caught; only that slot stays 0 and the other entries are
        // still filled.
        try {
            mapping[NicknameValidationState.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicknameValidationState.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicknameValidationState.TOO_LONG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicknameValidationState.TOO_SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicknameValidationState.EMAIL_DETECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NicknameValidationState.PHONE_NUMBER_DETECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$validation$NicknameValidationState = mapping;
    }
}
