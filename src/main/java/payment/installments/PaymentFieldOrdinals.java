/*
 * Fills a table once, at class load, from each AddressField ordinal to a fixed case number:
 * FIRSTNAME maps to 1 and so on through PHONE at 5. Switches branch on these numbers regardless of
 * the enum's declared order.
 */
package payment.installments;

import payment.address.AddressField;

// Lookup table used by switches over AddressField.
public abstract class PaymentFieldOrdinals {
    public static final int[] $SwitchMap$payment$address$AddressField;

    static {
        // Sized from the running enum, so unlisted fields keep 0. A listed field that is missing
        // throws NoSuchFieldError, which is swallowed so the remaining slots still fill.
        int[] ordinals = new int[AddressField.values().length];
        try {
            ordinals[AddressField.FIRSTNAME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddressField.LASTNAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddressField.ADDRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddressField.CITY_ZIPCODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AddressField.PHONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$payment$address$AddressField = ordinals;
    }
}
