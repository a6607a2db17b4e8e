/*
 * Reduces a count result to an Int: the count on success, and NO_COUNT when the result is a
 * failure or null.
 */
@file:JvmName("ProOrdersTabsUITransformerImplKt")

package fr.ixvator.features.proorders.tabs

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.libraries.resultof.ResultOf
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
fun ResultOf<OrderCount, OrdersError>?.getTotal() =
    when (this) {
        is ResultOf.Success -> value.count
        is ResultOf.Failure -> ProOrdersTabsUITransformerImpl.NO_COUNT
        null -> ProOrdersTabsUITransformerImpl.NO_COUNT
    }
