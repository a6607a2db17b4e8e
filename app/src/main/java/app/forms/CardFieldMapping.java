/*
 * Fills a table once, when the class loads, that maps each CardField ordinal to a case number from
 * 1 to 4, so that switches can branch on fixed numbers.
 */
package app.forms;

import app.payment6.CardField;

// Ordinal-to-case table for switches over CardField.
public abstract class CardFieldMapping {
    public static final int[] $SwitchMap$app$payment$CardField;

    static {
        int[] mapping = new int[CardField.values().length];
        // If a constant is absent at run time, its slot stays 0, which matches no case, instead of
        // making class loading fail.
        try {
            mapping[CardField.CardNumber.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardField.CardholderName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardField.ExpirationDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CardField.Cvv.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payment$CardField = mapping;
    }
}
