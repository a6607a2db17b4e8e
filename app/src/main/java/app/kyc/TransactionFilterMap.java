/*
 * Builds a lookup table from filter ordinals to small case numbers, filled once when the class is
 * initialized and exposed as a public static array indexed by each filter's ordinal.
 */
package app.kyc;

import fr.ixvator.features.daltavel.model.OperationFilter;

public abstract class TransactionFilterMap {
    public static final int[] $SwitchMap$operations$OperationFilter;

    static {
        // Maps filter ordinals to case numbers 1 to 4. A filter missing at runtime is skipped and
        // keeps 0.
        int[] ordinals = new int[OperationFilter.values().length];
        // Each entry has its own try block, so one absent constant leaves only its own slot unset.
        try {
            ordinals[OperationFilter.All.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OperationFilter.Earnings.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OperationFilter.Expenses.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[OperationFilter.Transfers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        // The array is published only after every entry is written.
        $SwitchMap$operations$OperationFilter = ordinals;
    }
}
