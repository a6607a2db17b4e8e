/*
 * Builds once, at class load, a table indexed by RegistrationStatus ordinal that turns each status
 * into a small code for switching.
 */
package app.actions6;

import account.RegistrationStatus;

/**
 * Gives each RegistrationStatus case numbers 1 to 3; a status left out maps to 0.
 */
public abstract class ValidateCodeMappings {
    public static final int[] checkCode;

    static {
        int[] cases = new int[RegistrationStatus.values().length];
        // Separate guards let a missing constant leave only its own slot at 0.
        try {
            cases[RegistrationStatus.Unwanted.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[RegistrationStatus.Unregistered.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[RegistrationStatus.Registered.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        checkCode = cases;
    }
}
