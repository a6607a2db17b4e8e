/*
 * Builds four ordinal-indexed tables during class initialization, for TransactionStepStatus,
 * TrackingStepStatus, PayoutStatus and TransactionCancellationReason. The two step-status tables
 * give the same names the same numbers, WAITING 1 through DONE 6, so a step status and a tracking
 * status with the same name map to the same case. Each array is filled locally, then stored in its
 * static final field before the next table starts.
 */
package app.payout.mapping;

import app.payout.model.PayoutStatus;
import app.payout.model.TransactionCancellationReason;
import app.payout.model.TransactionStepStatus;

import app.tracking.model.TrackingStepStatus;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$payout$model$TransactionStepStatus;
    public static final int[] $SwitchMap$app$tracking$model$TrackingStepStatus;
    public static final int[] $SwitchMap$app$payout$model$PayoutStatus;
    public static final int[] $SwitchMap$app$payout$model$TransactionCancellationReason;

    static {
        // Every slot starts at 0; a TransactionStepStatus constant not listed here, or absent from
        // the loaded enum, stays 0 and so matches no numbered case.
        int[] transactionSteps = new int[TransactionStepStatus.values().length];
        // Each assignment sits in its own try so that a NoSuchFieldError for one missing constant
        // leaves only that slot at 0 and the remaining entries are still set.
        try {
            transactionSteps[TransactionStepStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            transactionSteps[TransactionStepStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            transactionSteps[TransactionStepStatus.FORTHCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            transactionSteps[TransactionStepStatus.IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            transactionSteps[TransactionStepStatus.FINISHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            transactionSteps[TransactionStepStatus.DONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payout$model$TransactionStepStatus = transactionSteps;
        // Example: TrackingStepStatus.FINISHED gets 5 at index FINISHED.ordinal(), the same number
        // TransactionStepStatus.FINISHED got above, whatever the two ordinals are.
        int[] trackingSteps = new int[TrackingStepStatus.values().length];
        try {
            trackingSteps[TrackingStepStatus.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            trackingSteps[TrackingStepStatus.CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            trackingSteps[TrackingStepStatus.FORTHCOMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            trackingSteps[TrackingStepStatus.IN_PROGRESS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            trackingSteps[TrackingStepStatus.FINISHED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            trackingSteps[TrackingStepStatus.DONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$tracking$model$TrackingStepStatus = trackingSteps;
        int[] payoutStatuses = new int[PayoutStatus.values().length];
        try {
            payoutStatuses[PayoutStatus.PAYED_OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            payoutStatuses[PayoutStatus.WAITING_PAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            payoutStatuses[PayoutStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payout$model$PayoutStatus = payoutStatuses;
        // NONE gets its own case number 4 here, as it gets 3 for PayoutStatus, so it stays
        // distinct from the 0 left for unlisted constants.
        int[] cancellationReasons = new int[TransactionCancellationReason.values().length];
        try {
            cancellationReasons[TransactionCancellationReason.EXPIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasons[TransactionCancellationReason.REFUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasons[TransactionCancellationReason.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cancellationReasons[TransactionCancellationReason.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$payout$model$TransactionCancellationReason = cancellationReasons;
    }
}
