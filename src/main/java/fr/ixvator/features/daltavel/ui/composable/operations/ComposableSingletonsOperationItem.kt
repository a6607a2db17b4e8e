/*
 * Holds a stored composable lambda that renders one OperationItem inside a Column, built from a
 * fixed, successful debit transfer operation.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fr.ixvator.core.Price
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import java.time.ZonedDateTime

object `ComposableSingletons$OperationItemKt` {
    /**
     * remember keeps the timestamp stable across recompositions, so the operation's dates stay the
     * same on each redraw.
     */
    @Suppress("unused")
    internal val lambda_1: @Composable () -> Unit = {
        val now = remember { ZonedDateTime.now() }
        Column {
            // finishedAt is two days after createdAt, and effectiveTransaction is null.
            OperationItem(
                operation = EWalletHistory.EWalletOperation(
                    amount = Price(15000),
                    action = EWalletHistory.OperationAction.Transfer(EWalletHistory.OperationAction.OperationType.Debit),
                    createdAt = now,
                    finishedAt = now.plusDays(2),
                    status = EWalletHistory.OperationStatus.Success,
                    effectiveTransaction = null
                )
            )
        }
    }
}
