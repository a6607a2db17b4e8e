/*
 * Sends the page-load event for the pro orders list, with a fixed journey step id, the event name
 * "pro" and a data layer built from the user's activity sector.
 */
package fr.ixvator.features.proorders.tracking

import fr.ixvator.domains.proorders.tracking.getTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class ProOrdersTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    getUserUseCase: GetUserUseCase
) {

    /**
     * The user is read once, at construction, so each event uses the activity sector of the user
     * as it was at that time.
     */
    private val user = getUserUseCase()

    fun trackProOrderListPage() {
        domainTracker.sendPageLoad(
            planJourneyStepId = PlanJourneyStepId,
            eventName = "pro",
            datalayer = getTrackingDataLayer(activitySector = user.activitySector)
        )
    }

    private val PlanJourneyStepId: String
        get() {
            return "mkt_pro-orders_management-order_management"
        }
}
