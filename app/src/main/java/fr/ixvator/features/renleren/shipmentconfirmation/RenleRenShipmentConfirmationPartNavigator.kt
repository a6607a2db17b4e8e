package fr.ixvator.features.renleren.shipmentconfirmation

import android.content.Context
import android.content.Intent
import javax.inject.Inject

class RenleRenShipmentConfirmationPartNavigator @Inject constructor() {


    /**
     * Targets the activity by class name, so no compile-time dependency on it is needed; renaming
     * that activity breaks this at runtime only.
     */
    fun newIntent(
        context: Context,
        purchaseId: String,
    ): Intent =
        Intent().apply {
            setClassName(
                context.packageName,
                "fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity"
            )
            // Same key as RenleRenShipmentConfirmationNavigator.PURCHASE_ID; both must stay equal
            // for the activity to read it.
            putExtra("purchaseId", purchaseId)
        }

    companion object {

        /**
         * The request key of the fragment result, needed to get his result in the fragment who call it.
         */
        const val FRAGMENT_SHIPMENT_CONFIRMATION_PART_REQUEST_KEY = "fragment_shipment_confirmation_part_request_key"

        /**
         * The name of the data inside the response, used to retrieved it
         */
        const val SHIPMENT_CONFIRMATION_PART_STATUS = "key_shipment_confirmation_part_status"

        /**
         * Duplicates the literal passed to setClassName; keep the two in sync.
         */
        private const val PARCEL_SHIPMENT_CONFIRMATION_ACTIVITY =
            "fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity"
    }
}
