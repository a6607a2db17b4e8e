/*
 * Sends one click event for a sticky call-to-action. The adview name and event action are chosen
 * from CtaType, and the shared adview labels are merged with the category parameters resolved for
 * data.categoryId.
 */
package cta.tracking

import analytics.event.ActionKind
import app.remote2.CompositeGateway
import adview.tracking.DorleToData
import tracking.labels.adviewTrackingLabels

class CtaStickyTrackingLambda(
    private val ctaType: CtaType,
    private val analyticsManager: CompositeGateway,
    private val data: DorleToData,
) {
    suspend operator fun invoke() {
        // Both when expressions have no else branch, so a new CtaType value will not compile until
        // it is given a mapping in each.
        val adviewName = when (ctaType) {
            CtaType.PAY -> "cta_pay_adview"
            CtaType.OFFER -> "cta_offer_adview"
        }

        val p2pEvent = when (ctaType) {
            CtaType.PAY -> "bdc_domains-adview_cg-cta_sticky"
            CtaType.OFFER -> "bdc_domains-adview_cg-cta_sticky_offer"
        }

        analyticsManager.primary.trackClick(
            action = p2pEvent,
            category = "p2p",
            labels = data.adviewTrackingLabels(adviewName, "cta_sticky") +
                analyticsManager.secondary.resolveCategoryParams(data.categoryId),
            kind = ActionKind.NAVIGATION,
        )
    }
}
