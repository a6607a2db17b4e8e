/*
 * Chooses which order filters to offer for a status. In-progress orders get a fixed filter set
 * only when a remote feature flag is on, and finished orders never get filters.
 */
package fr.ixvator.domains.proorders

import fr.ixvator.config.entity.ProTransactionsRemoteFeatureFlags
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.domains.proorders.entities.Orders
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * It gets all the available filters based on the order status and remote config.
 */
class GetFiltersUseCaseImpl @Inject constructor() : GetFiltersUseCase {

    override operator fun invoke(ordersStatus: Orders.Status): List<OrderFilter> {
        return when (ordersStatus) {
            Orders.Status.IN_PROGRESS -> {
                // The flag is looked up on each call rather than cached in this class.
                val isOrderFiltersFlagEnabled =
                    RemoteConfig.repository.get(ProTransactionsRemoteFeatureFlags.ProOrderStatusFilters)
                if (isOrderFiltersFlagEnabled) getAvailableFilters() else emptyList()
            }
            Orders.Status.DONE -> emptyList()
        }
    }

    /**
     * Kept public so tests can check the list directly; each call builds a new list with the same
     * three entries in the same order.
     */
    @VisibleForTesting
    fun getAvailableFilters(): List<OrderFilter> = listOf(
        OrderFilter.RESERVED,
        OrderFilter.AVAILABLE,
        OrderFilter.RETURN_REQUESTED,
    )
}
