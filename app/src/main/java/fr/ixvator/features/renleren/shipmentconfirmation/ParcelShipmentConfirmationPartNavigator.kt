package fr.ixvator.features.renleren.shipmentconfirmation

import android.content.Context
import android.content.Intent

/**
 * Define the shipment confirmation navigation scope.
 */
interface ParcelShipmentConfirmationPartNavigator {

    /**
     * Get the [Intent].
     *
     * @param context the [Context].
     * @param purchaseId ID of the purchase
     * @param shippingType the shipping type
     *
     * @return the intent.
     */
    fun newIntent(
        context: Context,
        purchaseId: String,
        shippingType: String
    ): Intent

    /**
     * The request key names the result channel and the status key names the bundle entry inside
     * it. Both must stay identical between sender and listener, or the result is never delivered.
     */
    companion object {
        /**
         * Key to retrieve the result from [FRAGMENT_SHIPMENT_CONFIRMATION_PART_REQUEST_KEY]
         */
        const val SHIPMENT_CONFIRMATION_PART_STATUS =
            "key_shipment_confirmation_part_status"

        /**
         * Key to set and listen the result
         */
        const val FRAGMENT_SHIPMENT_CONFIRMATION_PART_REQUEST_KEY =
            "fragment_shipment_confirmation_part_request_key"
    }
}
