package fr.ixvator.features.renleren.shipmentconfirmation

/**
 * Holds only the extra keys; it builds no intent.
 */
class RenleRenShipmentConfirmationNavigator {

    companion object {

        /**
         * the purchase Id
         */
        const val PURCHASE_ID = "purchaseId"

        /**
         * The type of the shipping
         */
        const val SHIPPING_TYPE = "shipping_type"
    }
}
