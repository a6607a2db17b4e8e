package fr.ixvator.features.renleren.shipmentconfirmation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Navigation contract for the pro shipment confirmation dialog. Callers read its outcome through
 * the Fragment Result API, listening on FRAGMENT_SHIPMENT_CONFIRMATION_PRO_REQUEST_KEY and reading
 * SHIPMENT_CONFIRMATION_PRO_STATUS from the bundle.
 */
interface RenleRenShipmentConfirmationProNavigator {
    /**
     * Function to get the [DialogFragment] for the pro shipment confirmation
     *
     * @param purchaseId purchase id
     * @param shippingType shipping type
     *
     * @return [DialogFragment] for the pro shipment confirmation
     */
    fun newInstance(purchaseId: String, shippingType: String): DialogFragment

    /**
     * Function to show the [DialogFragment] for the pro shipment confirmation
     *
     * @param fragmentManager [FragmentManager] for fragment transaction
     * @param purchaseId purchase id
     * @param shippingType shipping type
     */
    fun show(
        fragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String
    )

    /**
     * These strings must match on both sides of the result exchange; renaming one silently stops
     * listeners from receiving the status.
     */
    companion object {
        /**
         * Key to retrieve the result from [FRAGMENT_SHIPMENT_CONFIRMATION_PRO_REQUEST_KEY]
         */
        const val SHIPMENT_CONFIRMATION_PRO_STATUS = "key_shipment_confirmation_pro_status"

        /**
         * Key to set and listen the result
         */
        const val FRAGMENT_SHIPMENT_CONFIRMATION_PRO_REQUEST_KEY =
            "fragment_shipment_confirmation_pro_request_key"
    }
}
