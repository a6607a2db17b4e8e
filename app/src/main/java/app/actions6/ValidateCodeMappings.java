package app.actions6;

import account.RegistrationStatus;

/**
 * Gives each RegistrationStatus case numbers 1 to 3; a status left out maps to 0.
 */
public abstract class ValidateCodeMappings {
    public static final int[] checkCode;

    static {
        int[] iArr2 = new int[RegistrationStatus.values().length];
        try {
            iArr2[RegistrationStatus.Unwanted.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[RegistrationStatus.Unregistered.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr2[RegistrationStatus.Registered.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        checkCode = iArr2;
    }
}
