/*
 * Pairs a cancellation reason partner id with an optional partner type.
 */
package cancellation.ui

import fr.ixvator.p2pcore.models.CancellationReasonPartnerType

data class CancellationReasonPartnerUI(val id: String, val type: CancellationReasonPartnerType?)
