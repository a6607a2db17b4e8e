/*
 * Builds a table indexed by RegistrationStatus ordinal that gives each constant a 1-based case
 * number: Unwanted 1, Unregistered 2, Registered 3.
 */
package app.login5;

import account.RegistrationStatus;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$registration$RegistrationStatus;

    static {
        // The table is sized from values(), so every ordinal has a slot; a status that is not
        // listed, or that is absent at runtime, keeps 0.
        int[] is = new int[RegistrationStatus.values().length];
        try {
            is[RegistrationStatus.Unwanted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationStatus.Unregistered.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RegistrationStatus.Registered.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$registration$RegistrationStatus = is;
    }
}
