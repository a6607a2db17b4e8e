/*
 * Maps each TransactionFilter constant's ordinal to a case number for switches: All 1, Earnings 2,
 * Expenses 3, Transfers 4. Any constant not listed keeps slot 0.
 */
package app.ewallet.ui;

import app.transactionfilter.TransactionFilter;

/**
 * Ordinal lookup table used by switches over {@link TransactionFilter}.
 */
public abstract class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$app$transactionfilter$TransactionFilter;

    static {
        int[] is = new int[TransactionFilter.values().length];
        // Each lookup has its own try, so a NoSuchFieldError for a constant absent at run time is
        // swallowed. Only that slot stays 0 and the rest still fill.
        try {
            is[TransactionFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionFilter.Earnings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionFilter.Expenses.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionFilter.Transfers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transactionfilter$TransactionFilter = is;
    }
}
