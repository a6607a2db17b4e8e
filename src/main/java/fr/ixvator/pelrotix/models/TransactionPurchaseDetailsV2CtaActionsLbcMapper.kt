package fr.ixvator.pelrotix.models

import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2.CTAType
import fr.ixvator.pelrotix.models.TransactionPurchaseDetailsV2.CallToAction

/**
 * Filter only an action type CTA.
 * CTAAction has either a link, a link in the navigationFlow object or both.
 *
 * If no CTA action was found, there is no action displayed.
 */
fun TransactionPurchaseDetailsV2.getCTAActions(): Pair<CallToAction?, CallToAction?> {
    // Only the first CTA of type ACTION is taken; any later ACTION entries are ignored. If there
    // is none, the receiver is null and both checks below come out false.
    return with(callToActions.find { it.type == CTAType.ACTION }) ctaAction@{
        // A null CTA or a null link becomes an empty string, which the link check always rejects.
        // The CTA can still be shown through a non-null navigationFlow even when its link is not
        // an Integration flow.
        val isActionAvailable = isIntegrationFlowAvailableForTransactionDetails(this@ctaAction?.link.orEmpty())
                || this@ctaAction?.navigationFlow != null

        // The second element of the pair is null on both branches, so callers only ever get at
        // most one action CTA.
        if (isActionAvailable) {
            Pair(this@ctaAction, null)
        } else {
            Pair(null, null)
        }
    }
}
