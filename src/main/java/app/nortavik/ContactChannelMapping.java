/*
 * Builds a lookup table from ContactType ordinals to switch case numbers: MESSAGE 1, PHONE 2. A
 * constant that is missing at run time is caught, leaving its slot at 0.
 */
package app.nortavik;

import contact.ContactType;

public abstract class ContactChannelMapping {
    public static final int[] $SwitchMap$contact$ContactType;

    static {
        int[] ordinals = new int[ContactType.values().length];
        try {
            ordinals[ContactType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ContactType.PHONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$contact$ContactType = ordinals;
    }
}
