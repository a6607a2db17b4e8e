/*
 * Contract for building an Intent that opens shipment confirmation for one purchase id.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import android.content.Context
import android.content.Intent

interface ParcelShipmentConfirmationNavigator {
    fun newIntent(context: Context, purchaseId: String): Intent
}
