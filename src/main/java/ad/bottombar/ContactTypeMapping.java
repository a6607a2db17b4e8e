/*
 * Builds a lookup table from ContactType ordinals to case numbers 1 to 7 for switches on contact
 * type; any constant not listed keeps 0.
 */
package ad.bottombar;

import ad.contact.ContactType;

public abstract class ContactTypeMapping {
    public static final int[] $SwitchMap$ad$contact$ContactType;

    static {
        int[] mapping = new int[ContactType.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time raises a
            // NoSuchFieldError that is caught, leaving its slot 0 without stopping the rest.
            mapping[ContactType.VEHICLE_AGREEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.CONTACT_FORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.PHONE_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.DIRECT_PAYMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.JOB_APPLICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.VACATION_BOOKING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactType.MAKE_AN_OFFER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ad$contact$ContactType = mapping;
    }
}
