/*
 * Builds a table once, when the class initializes, mapping each TransactionStatus ordinal to a
 * case number from 1 to 18 in the order listed. Switches over the status can then branch on a
 * plain int. Any constant not listed keeps the default 0.
 */
package app.transaction2;

import app.transaction.TransactionStatus;

/**
 * Ordinal lookup table used by switches over {@link TransactionStatus}.
 */
public abstract class TransactionStateMapping {
    public static final int[] $SwitchMap$app$transactions$TransactionStatus;

    static {
        // Sizing the array by values().length makes every ordinal a valid index; with 18
        // constants, for example, the indices run from 0 to 17.
        int[] ordinals = new int[TransactionStatus.values().length];
        // Each constant gets its own try block. If a named constant does not exist at runtime,
        // NoSuchFieldError skips just that entry and the remaining entries are still filled.
        try {
            ordinals[TransactionStatus.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.UNAVAILABLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.PROPOSAL_SENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.PAYIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.PAYIN_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.WAITING_PAYIN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.PAYOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.REFUNDED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.PAYOUT_FAILED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.TRANSFERRED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.TRANSFERRED_PARTIAL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.WAITING_AVAILABILITY.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.WAITING_PAYOUT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.CLOSED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.DELETED_GDPR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TransactionStatus.EXPIRED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The stored numbers are switch labels, not ordinals: CREATED maps to 1 whatever its
        // ordinal is, and a lookup returning 0 matches no listed case.
        $SwitchMap$app$transactions$TransactionStatus = ordinals;
    }
}
