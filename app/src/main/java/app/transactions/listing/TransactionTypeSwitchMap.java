/*
 * Maps TransactionType ordinals to fixed case numbers for switches: Purchase to 1, Sale to 2, and
 * any other constant to 0.
 */
package app.transactions.listing;

import fr.ixvator.pelrotix.ui.listing.model.TransactionType;

public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        int[] mapping = new int[TransactionType.values().length];
        // Each write is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            mapping[TransactionType.Purchase.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.Sale.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$transaction$TransactionType = mapping;
    }
}
