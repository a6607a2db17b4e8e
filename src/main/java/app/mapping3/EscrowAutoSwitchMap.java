package app.mapping3;

import transaction.TransactionType;

/**
 * Maps TransactionType ordinals to dense switch case numbers, starting at 1.
 */
public abstract class EscrowAutoSwitchMap {
    public static final int[] $SwitchMap$transaction$TransactionType;

    static {
        // Sized from the live enum so ordinals always fit; unmapped constants stay 0.
        int[] is = new int[TransactionType.values().length];
        // A missing constant is ignored, leaving its slot 0, so a changed enum does not break
        // class loading.
        try {
            is[TransactionType.Escrow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TransactionType.Auto.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$transaction$TransactionType = is;
    }
}
