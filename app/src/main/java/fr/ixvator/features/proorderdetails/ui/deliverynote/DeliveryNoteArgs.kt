/*
 * Bundles the order name, carrier, parcel link and purchase id into one parcelable value passed to
 * the delivery note screen.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.shipping.CarrierType

@Parcelize
data class DeliveryNoteArgs(
    val orderName: String,
    val shippingProvider: CarrierType,
    val parcelUrl: String,
    val purchaseId: String
) : Parcelable
