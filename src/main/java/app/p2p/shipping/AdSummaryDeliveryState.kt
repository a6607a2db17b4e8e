/*
 * Pairs the selected delivery mode with a flag saying whether it can be changed.
 */
package app.p2p.shipping

import fr.ixvator.features.dalbevia.models.DalbeViaShippingType

public data class AdSummaryDeliveryState(public val selectedDeliveryMode: DalbeViaShippingType, public val canChangeDeliveryMode: Boolean)
