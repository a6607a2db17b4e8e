/*
 * Feeds ProOrdersTracker a recording DomainTracker and two user suppliers, then checks the
 * page-load events sent by trackProOrderListPage. Both events share the step id, event name and
 * base datalayer. Only activity_sector differs: it is the pro's sector as a string, or "-1" when
 * the account has no pro personal data. Only sendPageLoad records anything; every other tracker
 * method is a no-op.
 */
package fr.ixvator.features.proorders.tracking

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalDataPro
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class ProOrdersTrackerTest {

    private val sent = mutableListOf<Triple<String, String, Map<String, *>>>()

    private val domainTracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            // toMap copies the datalayer, so later changes to the tracker's own map cannot alter
            // what was recorded.
            sent += Triple(planJourneyStepId, eventName, datalayer.toMap())
        }
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    @Test
    fun `the order list page load carries the activity sector of the pro, or -1 without one`() {
        val pro = User(Account(userId = "u1", accountType = AccountType.PRO, personalData = PersonalDataPro(activitySector = 12)))
        ProOrdersTracker(domainTracker) { pro }.trackProOrderListPage()
        ProOrdersTracker(domainTracker) { User(Account(userId = "u2", accountType = AccountType.PRO)) }.trackProOrderListPage()

        // action_value and step_status are present as keys with null values; a map lacking those
        // keys would not be equal.
        val datalayer = mapOf(
            "project_name" to "pro_orders_management", "step_name" to "order_management", "action" to "display",
            "action_value" to null, "step_status" to null,
        )
        // Sector 12 is sent as the string "12", not as a number.
        assertEquals(
            listOf(
                Triple("mkt_pro-orders_management-order_management", "pro", datalayer + ("activity_sector" to "12")),
                Triple("mkt_pro-orders_management-order_management", "pro", datalayer + ("activity_sector" to "-1")),
            ),
            sent,
        )
    }
}
