/*
 * Builds a table once at class load from each CardField ordinal to a case number from 1 to 4, so
 * code can switch on small integers.
 */
package app.payment.cardform;

import app.payment6.CardField;

public abstract class CardFieldSwitchMap {
    public static final int[] $SwitchMap$cardinput$CardField;

    static {
        int[] map = new int[CardField.values().length];
        // Each entry has its own try, so a missing constant raises NoSuchFieldError for that entry
        // alone, which then stays 0.
        try {
            map[CardField.CardNumber.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardField.CardholderName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardField.ExpirationDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CardField.Cvv.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cardinput$CardField = map;
    }
}
