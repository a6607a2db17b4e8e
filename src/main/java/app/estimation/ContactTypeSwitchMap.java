package app.estimation;

import contact.ContactType;

/**
 * Maps ContactType ordinals to case numbers 1 to 3; unlisted or missing constants stay 0.
 */
public abstract class ContactTypeSwitchMap {
    public static final int[] $SwitchMap$contact$ContactType;

    static {
        int[] ordinals = new int[ContactType.values().length];
        try {
            ordinals[ContactType.USERNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContactType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContactType.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$contact$ContactType = ordinals;
    }
}
