/*
 * Fills an int array indexed by ErrorKind ordinal once, during class initialization, giving the
 * ten listed kinds case numbers 1 to 10 in the order written here, and publishes it through one
 * static final field.
 */
package accountphonenumber;

import errors.ErrorKind;

// Ordinal lookup table for switches over ErrorKind.
public abstract class ErrorKindSwitchMap {

    public static final int[] $SwitchMap$errors$ErrorKind;

    static {
        // Sized by values(), so every ordinal is a valid index; kinds not listed below read 0.
        int[] errorKinds = new int[ErrorKind.values().length];

        // Each entry has its own try: if the loaded ErrorKind lacks that constant,
        // NoSuchFieldError is swallowed, the slot stays 0 and the later entries are still filled.
        try {
            errorKinds[ErrorKind.Forbidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.Conflict.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.UnprocessableEntity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.Network.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.NotFound.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.Technical.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.BadRequest.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.Unauthorized.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.RateLimiting.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            errorKinds[ErrorKind.ServiceUnavailable.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$errors$ErrorKind = errorKinds;
    }
}
