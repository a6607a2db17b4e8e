/*
 * Builds a table at class load, indexed by ContactMethod ordinal, that maps EMAIL to 1 and PHONE
 * to 2; any other ordinal stays 0.
 */
package app.contact.mapping;

import contact.ContactMethod;

public abstract class ContactMethodMapping {
    public static final int[] $SwitchMap$contact$ContactMethod;

    static {
        int[] ordinals = new int[ContactMethod.values().length];
        try {
            ordinals[ContactMethod.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ContactMethod.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$contact$ContactMethod = ordinals;
    }
}
