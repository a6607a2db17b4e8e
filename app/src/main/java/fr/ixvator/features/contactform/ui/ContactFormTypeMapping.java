/*
 * Builds, once at class load, an array that maps each ContactFormType ordinal to one of nine case
 * numbers, from 1 to 9, so a switch can branch on these numbers.
 */
package fr.ixvator.features.contactform.ui;

// Ordinal lookup table used when switching over ContactFormType.
public abstract class ContactFormTypeMapping {
    public static final int[] $SwitchMap$fr$ixvator$features$contactform$ui$ContactFormType;

    static {
        int[] is = new int[ContactFormType.values().length];
        // Each slot is set inside its own try, so a constant that is missing at run time leaves
        // only that slot at 0.
        try {
            is[ContactFormType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.HOLIDAYS_STANDARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.HOLIDAYS_TRANSACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.REAL_ESTATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow this listing order, not declaration order: REAL_ESTATE_RENTAL
            // (ordinal 6) gets 6, REAL_ESTATE_LONGER_FORM (ordinal 5) gets 7, and
            // VEHICLE_B2C_FINANCING (ordinal 7) gets 9.
            is[ContactFormType.REAL_ESTATE_RENTAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.REAL_ESTATE_LONGER_FORM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.DYNAMIC_LONGER_FORM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[ContactFormType.VEHICLE_B2C_FINANCING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$contactform$ui$ContactFormType = is;
    }
}
