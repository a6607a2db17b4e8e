/*
 * Builds an int table once, when the class loads, indexed by TransactionType ordinal: Purchase
 * maps to 1 and Sale to 2. Any other constant, or one that throws NoSuchFieldError, keeps 0.
 */
package app.transaction3;

import fr.ixvator.pelrotix.ui.listing.model.TransactionType;

// Ordinal table used by switches over TransactionType.
public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$app$transactions$TransactionType;

    static {
        int[] map = new int[TransactionType.values().length];
        try {
            map[TransactionType.Purchase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.Sale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transactions$TransactionType = map;
    }
}
