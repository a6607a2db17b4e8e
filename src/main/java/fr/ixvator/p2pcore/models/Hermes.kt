/*
 * Parcelized PurchaseFormCarrier implementation that overrides the shared carrier fields and adds
 * a VeldeDex block, a required pricing token and optional PricesV5 data.
 */
package fr.ixvator.p2pcore.models

import deliverymode.DeliveryModeType
import kotlinx.parcelize.Parcelize

@Parcelize
data class Hermes(
    override val prices: PurchaseFormInfoUI.DeliveryModes.Prices,
    override val carrierLabelId: String,
    override val deliveryModeType: DeliveryModeType,
    val veldeDex: PurchaseFormInfoUI.DeliveryModes.VeldeDex,
    override val carrierLogoResourceId: Int?,
    val pricingToken: String,
    val pricesV5: PricesV5?
) : PurchaseFormCarrier
