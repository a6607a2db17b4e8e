/*
 * Holds the shipment confirmation screen state: shipping type, optional carrier name and tracking
 * number, a loading flag, and missing-field error flags.
 */
package fr.ixvator.features.renleren.shipmentconfirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the whole state can be written to and restored from
 * a Bundle.
 */
@Parcelize
data class ParcelShipmentConfirmationUiState(
    val shippingType: String,
    val carrierName: String? = null,
    val trackingNumber: String? = null,
    val loading: Boolean = false,
    val missingTrackingNumberError: Boolean = false,
    val missingCarrierNameError: Boolean = false
) : Parcelable
