/*
 * Builds, once at class load, two tables that turn an EWalletHistory status or operation type into
 * a case number by indexing with the constant's ordinal. Each table is sized by values().length,
 * filled, then stored in its final field.
 */
package app.ewallet;

import fr.ixvator.usecases.ewallet.model.EWalletHistory;

/**
 * Maps enum ordinals to switch case numbers so a switch stays correct if the enum's constant order
 * changes.
 */
public abstract class OperationSwitchMap {
    /**
     * Indexed by OperationStatus ordinal: Success gives 1, InProgress 2, Failed 3, Cancel 4,
     * Refund 5.
     */
    public static final int[] $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationStatus;
    /**
     * Indexed by OperationType ordinal: Credit gives 1, Debit 2.
     */
    public static final int[] $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationAction$OperationType;

    static {
        // Entries left unset stay 0, which no case uses, so a constant missing here falls to the
        // default branch.
        int[] operationStatusCases = new int[EWalletHistory.OperationStatus.values().length];
        // Each constant gets its own try, so one absent at run time throws NoSuchFieldError, is
        // skipped, and the rest still get their numbers.
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Cancel.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Refund.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationStatus = operationStatusCases;
        // Numbering restarts at 1 for this second table.
        int[] operationTypeCases = new int[EWalletHistory.OperationAction.OperationType.values().length];
        try {
            operationTypeCases[EWalletHistory.OperationAction.OperationType.Credit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypeCases[EWalletHistory.OperationAction.OperationType.Debit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationAction$OperationType = operationTypeCases;
    }
}
