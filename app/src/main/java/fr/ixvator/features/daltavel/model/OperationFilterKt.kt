/*
 * Maps each UI operation filter to a history filter tag, with All yielding null instead of a tag.
 */
package fr.ixvator.features.daltavel.model

import fr.ixvator.usecases.ewallet.model.EWalletHistory

internal fun OperationFilter.toFilterTag() =
    when (this) {
        // This is the only branch without a tag, which is why the result type is nullable.
        OperationFilter.All -> null
        OperationFilter.Earnings -> EWalletHistory.FilterTag.Earning
        OperationFilter.Expenses -> EWalletHistory.FilterTag.Expense
        OperationFilter.Transfers -> EWalletHistory.FilterTag.Transfer
    }
