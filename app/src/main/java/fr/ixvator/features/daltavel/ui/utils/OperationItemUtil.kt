/*
 * Classifies an e-wallet operation as the feature's OperationType (Earning, Expense or Withdraw)
 * by nesting when on action kind, status and direction. It accepts exactly the same action and
 * status pairs as getAmountTextViewColors and throws IllegalStateException through error on any
 * other, so a new status must be added to both.
 */
package fr.ixvator.features.daltavel.ui.utils

import fr.ixvator.features.daltavel.model.OperationType
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus

fun EWalletHistory.EWalletOperation.getOperationUiType(): OperationType {
    return when (actionType) {
        is OperationAction.Referral -> {
            when (status) {
                OperationStatus.Success -> {
                    OperationType.Earning
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.CommercialGesture -> {
            when (status) {
                OperationStatus.Success -> {
                    OperationType.Earning
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Withdraw -> {
            when (status) {
                OperationStatus.InProgress, OperationStatus.Success -> {
                    // The Boolean passed to Withdraw is true for pending or successful withdrawals
                    // and false only for Failed.
                    OperationType.Withdraw(true)
                }
                OperationStatus.Failed -> {
                    OperationType.Withdraw(false)
                }
                else -> error("Should not happen")
            }
        }
        is OperationAction.Transfer -> {
            when (status) {
                OperationStatus.Failed, OperationStatus.Success, OperationStatus.InProgress -> {
                    when (actionType.operationType) {
                        OperationAction.OperationType.Credit -> {
                            OperationType.Earning
                        }
                        OperationAction.OperationType.Debit -> {
                            OperationType.Expense
                        }
                    }
                }
                OperationStatus.Refund -> {
                    when (actionType.operationType) {
                        // A refunded debit counts as Earning, consistent with its income title and
                        // credited amount text; a refunded credit throws.
                        OperationAction.OperationType.Debit -> {
                            OperationType.Earning
                        }
                        OperationAction.OperationType.Credit -> {
                            error("Should not happen")
                        }
                    }
                }
                else -> error("Should not happen")
            }
        }
    }
}
