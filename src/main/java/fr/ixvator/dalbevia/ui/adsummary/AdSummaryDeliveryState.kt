/*
 * Holds the selected shipping type and whether the user may change it.
 */
package fr.ixvator.dalbevia.ui.adsummary

import fr.ixvator.dalbevia.models.DalbeViaShippingType

internal data class AdSummaryDeliveryState(
    val selectedDeliveryMode: DalbeViaShippingType,
    val canChangeDeliveryMode: Boolean
)
