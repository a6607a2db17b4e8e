/*
 * Fills, once at class load, a table indexed by LoginField ordinal that gives a switch its case
 * number.
 */
package app.estimation;

import app.login.LoginField;


/**
 * Maps ContactType ordinals to case numbers 1 to 3; unlisted or missing constants stay 0.
 */
public abstract class ContactTypeSwitchMap {
    public static final int[] $SwitchMap$contact$ContactType;

    static {
        int[] ordinals = new int[LoginField.values().length];
        // Each entry is guarded alone, so a constant missing at run time skips only its entry.
        try {
            ordinals[LoginField.USERNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginField.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LoginField.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$contact$ContactType = ordinals;
    }
}
