/*
 * Builds the tab title state from the two count results. Each result first goes through getTotal,
 * which turns a failure or null into NO_COUNT. getTextResource then picks the string for that tab:
 * a plain title when there is no count, and a count-formatted title otherwise.
 */
package fr.ixvator.features.proorders.tabs

import fr.ixvator.common.android.TextResource
import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.Orders
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.features.proorders.R
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ProOrdersTabsUITransformerImpl @Inject constructor(
) : ProOrdersTabsUITransformer {

    override operator fun invoke(
        ongoing: ResultOf<OrderCount, OrdersError>?,
        finished: ResultOf<OrderCount, OrdersError>?
    ) = ProOrdersComposeViewModel.TitleState(
        titleStartScreen = getTextResource(Orders.Status.IN_PROGRESS, ongoing.getTotal()),
        titleEndScreen = getTextResource(Orders.Status.DONE, finished.getTotal()),
    )

    /**
     * The -1 branch is NO_COUNT. For example, IN_PROGRESS with total 3 gives
     * pro_orders_in_progress_with_count formatted with 3, while a failed load gives the plain
     * pro_orders_in_progress. A real count of 0 still uses the formatted string.
     */
    private fun getTextResource(orders: Orders.Status, total: Int): TextResource {
        return when (orders) {
            Orders.Status.IN_PROGRESS ->
                when (total) {
                    -1 -> TextResource.fromStringId(R.string.pro_orders_in_progress)
                    else -> TextResource.fromStringId(
                        R.string.pro_orders_in_progress_with_count,
                        total
                    )
                }

            Orders.Status.DONE ->
                when (total) {
                    -1 -> TextResource.fromStringId(R.string.pro_orders_finished)
                    else -> TextResource.fromStringId(
                        R.string.pro_orders_finished_with_count,
                        total
                    )
                }
        }
    }

    companion object {
        /**
         * getTotal returns this value, and getTextResource matches it as the literal -1, so a
         * change to one must be made in the other too.
         */
        const val NO_COUNT = -1
    }
}
