/*
 * Holds two helpers for the filter transformer: one maps a filter to its title string resource,
 * the other reads that filter's order count. The JvmName fixes the generated class name as
 * FiltersUIDataTransformerKt.
 */
@file:JvmName("FiltersUIDataTransformerKt")

package fr.ixvator.features.proorders.filters

import androidx.annotation.StringRes
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.OrderFilterCount
import fr.ixvator.features.proorders.R
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
@StringRes
internal fun OrderFilter.toTitle(): Int {
    // The when covers every OrderFilter value, so a new filter value will not compile here until
    // it is given a title.
    return when (this) {
        OrderFilter.RESERVED -> R.string.pro_orders_step_reserved
        OrderFilter.AVAILABLE -> R.string.pro_orders_step_available
        OrderFilter.RETURN_REQUESTED -> R.string.pro_orders_step_return_requested
    }
}

/** Finds the count associated to the given [orderFilter]. If it cannot be found, fallback to 0 */
@VisibleForTesting
internal fun OrderCount?.toFilterCount(orderFilter: OrderFilter): Int {
    return this?.filters
        ?.find { it.filter == orderFilter }
        ?.count ?: 0
}
