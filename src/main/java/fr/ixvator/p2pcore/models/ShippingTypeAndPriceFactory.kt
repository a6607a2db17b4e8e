/*
 * Turns the delivery modes in a PurchaseFormInfoUI.DeliveryModes into a list of
 * ShippingTypeAndPrice entries, one for each mode that is not null. Each entry pairs that mode's
 * shipping cost with a fixed string key. Absent modes are skipped, so the list holds from zero to
 * eight entries, always in this order: mondial relay, colissimo, courrier suivi, custom shipping,
 * shop2shop, then the three relais colis modes.
 */
package fr.ixvator.p2pcore.models

import fr.ixvator.core.Price

object ShippingTypeAndPriceFactory {
    /**
     * Lets Java callers reach buildShippingTypeAndPrices as a static method without going through
     * INSTANCE.
     */
    @JvmStatic
    fun buildShippingTypeAndPrices(deliveryModes: PurchaseFormInfoUI.DeliveryModes): ArrayList<ShippingTypeAndPrice> {
        val listShippingTypeAndPrice = ArrayList<ShippingTypeAndPrice>()
        // Used for every delivery mode that has no known shipping cost
        val fallBackAmount = Price.DEFAULT
        // A present mode whose pricesV5 or shippingCost is null still gets an entry, priced at
        // Price.DEFAULT. For example, colissimo present without pricesV5 adds Price.DEFAULT with
        // the key "colissimo".
        deliveryModes.mondialRelay?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "mondial_relay"
                )
            )
        }
        deliveryModes.colissimo?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "colissimo"
                )
            )
        }
        deliveryModes.courrierSuivi?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "courrier_suivi"
                )
            )
        }
        deliveryModes.customShipping?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "custom_shipping"
                )
            )
        }
        deliveryModes.shop2shop?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "shop2shop"
                )
            )
        }
        // The three relais colis keys come last, in the order dropoff, drive, then max.
        deliveryModes.relaisColisDropOff?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "relais_colis_dropoff"
                )
            )
        }
        deliveryModes.relaisColisDrive?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "relais_colis_drive"
                )
            )
        }
        deliveryModes.relaisColisMax?.let {
            listShippingTypeAndPrice.add(
                ShippingTypeAndPrice(
                    it.pricesV5?.shippingCost?.amount
                        ?: fallBackAmount, "relais_colis_max"
                )
            )
        }
        // Each call builds a new list, and input with every mode null yields an empty list.
        return listShippingTypeAndPrice
    }
}
