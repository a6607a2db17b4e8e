/*
 * Builds a table at class load, indexed by CardFieldType ordinal. It maps CardNumber to 1,
 * CardholderName to 2, ExpirationDate to 3 and Cvv to 4, and any other ordinal stays 0.
 */
package cardmethod;

import cardfield.CardFieldType;

public abstract class CardFieldTypeMapping {
    public static final int[] $SwitchMap$cardfield$CardFieldType;

    static {
        int[] ordinals = new int[CardFieldType.values().length];
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0 while the others still fill.
        try {
            ordinals[CardFieldType.CardNumber.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardFieldType.CardholderName.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardFieldType.ExpirationDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardFieldType.Cvv.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cardfield$CardFieldType = ordinals;
    }
}
