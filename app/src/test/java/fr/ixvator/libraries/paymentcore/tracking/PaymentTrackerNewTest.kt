/*
 * Sends two payment events through the tracker to a recording domain tracker and checks what comes
 * out. A pay action becomes a navigation click and a shown payment form becomes a page load. Each
 * uses a step id joined from payment, payin_form and the step name, and a data layer that carries
 * the order id.
 */
package fr.ixvator.libraries.paymentcore.tracking

import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentTrackerNewTest {

    /**
     * Each entry holds the kind, step id, event name, data layer and, for clicks, the click type,
     * in send order.
     */
    private val sent = mutableListOf<List<Any?>>()

    private val tracker = PaymentTrackerNew(object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += listOf("load", planJourneyStepId, eventName, datalayer)
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType
        ) {
            sent += listOf("click", planJourneyStepId, eventName, datalayer, clickType)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    })

    @Test
    fun `a pay tap is a navigation click and a shown form a page load`() {
        // PayPal split with the e-wallet is written as paypal|ewallet in payment_type.
        tracker.send(CtaPayAction.PayPalPay(orderId = "order-1", splitWithEWallet = true))
        tracker.send(DisplayPaymentEvent.PaymentShown(orderId = "order-2"))

        assertEquals(
            listOf(
                "click", "payment-payin_form-payment_action", "payment",
                mapOf(
                    "action" to "event_cta",
                    "action_value" to "cta_pay",
                    "order_id" to "order-1",
                    "payment_type" to "paypal|ewallet",
                    "project_name" to "payin_form",
                    "step_name" to "payment_action",
                ),
                DomainTrackingClick.ClickType.NAVIGATION,
            ),
            sent[0]
        )
        assertEquals("load", sent[1][0])
        assertEquals("payment-payin_form-payment_form", sent[1][1])
        assertEquals("order-2", (sent[1][3] as Map<*, *>)["order_id"])
        // Exactly two events arrive, so neither send made an extra call.
        assertEquals(2, sent.size)
    }
}
