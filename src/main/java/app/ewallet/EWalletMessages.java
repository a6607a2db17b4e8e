/*
 * Chooses the message resource for one e-wallet operation and fills it with the operation's
 * amount, formatted as a price. The amount is formatted once, before any branch. A Transfer whose
 * type is Debit and whose status is Refund is checked first and gets the credit message. Every
 * other action is matched on its operation type: Credit and Debit map to different resource ids,
 * and any other type throws NoWhenBranchMatchedException.
 */
package app.ewallet;

import Rd0.t_2;

import app.format.PriceFormat;
import fr.ixvator.common.android.StringIdTextResource;
import app.ui.compose15.LotPriceSummary;

import fr.ixvator.usecases.ewallet.model.EWalletHistory$EWalletOperation;
import fr.ixvator.usecases.ewallet.model.EWalletHistory$OperationAction;
import fr.ixvator.usecases.ewallet.model.EWalletHistory$OperationStatus;

import kotlin.NoWhenBranchMatchedException;

public abstract class EWalletMessages {
    public static final StringIdTextResource operationMessage(EWalletHistory$EWalletOperation eWalletHistory$EWalletOperation) {
        EWalletHistory$OperationAction operationAction = eWalletHistory$EWalletOperation.action;
        String formattedPrice = LotPriceSummary.formatPrice(eWalletHistory$EWalletOperation.amount, PriceFormat.CENTS, false, 6);
        boolean z = operationAction instanceof EWalletHistory$OperationAction.Transfer;
        if (z) {
            EWalletHistory$OperationAction.Transfer transfer = (EWalletHistory$OperationAction.Transfer) operationAction;
            // A refunded debit transfer uses the same message as a credit
            if (transfer.operationType == EWalletHistory$OperationAction.OperationType.Debit && eWalletHistory$EWalletOperation.status == EWalletHistory$OperationStatus.Refund) {
                return new StringIdTextResource(2132082738, t_2.O(new Object[]{formattedPrice}));
            }
        }
        // Non-transfer actions land here, along with transfers outside the refunded-debit case.
        // Example: a Debit transfer with status Success gets id 2132082753.
        switch (operationAction.getOperationType()) {
            case Credit:
                return new StringIdTextResource(2132082738, t_2.O(new Object[]{formattedPrice}));
            case Debit:
                return new StringIdTextResource(2132082753, t_2.O(new Object[]{formattedPrice}));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
