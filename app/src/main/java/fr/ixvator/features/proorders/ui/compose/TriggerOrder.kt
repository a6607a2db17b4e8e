/*
 * Contract for an order source that exposes TriggerState through flow, plus paging, reset and
 * filter-selection commands.
 */
package fr.ixvator.features.proorders.ui.compose

import fr.ixvator.domains.proorders.entities.OrderFilter
import kotlinx.coroutines.flow.Flow

interface TriggerOrder {
    val flow: Flow<TriggerState>
    fun loadMore()
    fun reset()
    fun selectFilters(selectedFilters: List<OrderFilter>)
}
