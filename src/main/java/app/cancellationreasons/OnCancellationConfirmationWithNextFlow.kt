/*
 * Cancellation event carrying the ad id and the next flow type to follow; seller id, partner type
 * and item type default to null when omitted.
 */
package app.cancellationreasons

import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonItemType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType

data class OnCancellationConfirmationWithNextFlow(
    val adId: String,
    val nextFlowType: CancellationConfirmationNextFlowType,
    val sellerId: String? = null,
    val partnerType: CancellationReasonPartnerType? = null,
    val itemType: CancellationReasonItemType? = null,
) :
    CancellationEvent()
