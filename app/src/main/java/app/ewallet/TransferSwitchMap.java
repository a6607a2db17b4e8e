/*
 * Builds two lookup tables that turn EWalletHistory enum ordinals into small case numbers, so a
 * switch over operation status or operation type can branch on a plain int. The static block fills
 * each table once, when the class loads. Each array has one slot per enum constant, and any slot
 * that is not filled keeps the value 0. Each assignment catches NoSuchFieldError, so a constant
 * that is absent at runtime is skipped and class loading still succeeds.
 */
package app.ewallet;

import fr.ixvator.usecases.ewallet.model.EWalletHistory;

public abstract class TransferSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationStatus;
    public static final int[] $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationAction$OperationType;

    static {
        // Example: if Success has ordinal 1, slot 1 gets 2. Any constant not listed reads 0, which
        // matches no case and falls to the switch's default.
        int[] operationStatusCases = new int[EWalletHistory.OperationStatus.values().length];
        try {
            operationStatusCases[EWalletHistory.OperationStatus.InProgress.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Failed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Refund.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            operationStatusCases[EWalletHistory.OperationStatus.Cancel.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The public field is published only after every slot has been filled.
        $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationStatus = operationStatusCases;
        int[] operationTypeCases = new int[EWalletHistory.OperationAction.OperationType.values().length];
        try {
            operationTypeCases[EWalletHistory.OperationAction.OperationType.Debit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            operationTypeCases[EWalletHistory.OperationAction.OperationType.Credit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$usecases$ewallet$model$EWalletHistory$OperationAction$OperationType = operationTypeCases;
    }
}
