/*
 * Declares the conversion of the ongoing and finished order count results, each of which may be a
 * failure or null, into the title state for the two tabs.
 */
package fr.ixvator.features.proorders.tabs

import fr.ixvator.domains.proorders.entities.OrderCount
import fr.ixvator.domains.proorders.entities.OrdersError
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeViewModel
import fr.ixvator.libraries.resultof.ResultOf

interface ProOrdersTabsUITransformer {
    operator fun invoke(
        ongoing: ResultOf<OrderCount, OrdersError>?,
        finished: ResultOf<OrderCount, OrdersError>?
    ): ProOrdersComposeViewModel.TitleState
}
