/*
 * Builds at class initialisation an int table indexed by TransactionType ordinal, mapping All,
 * Earnings, Expenses and Transfers to 1, 2, 3 and 4; any other constant's slot stays 0.
 */
package app.escrow;

public abstract class TransactionTypeSwitchMap {
    public static final int[] transactionTypeOrdinals;

    static {
        int[] ordinals = new int[TransactionType.values().length];
        // The separate try blocks let a missing constant leave only its own slot at 0.
        try {
            ordinals[TransactionType.All.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TransactionType.Earnings.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TransactionType.Expenses.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[TransactionType.Transfers.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        transactionTypeOrdinals = ordinals;
    }
}
