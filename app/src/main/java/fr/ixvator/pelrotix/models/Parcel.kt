package fr.ixvator.pelrotix.models

import android.os.Parcelable
import fr.ixvator.p2pcore.ShippingMethodId
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel inside PelroTixPurchaseDetails. Only deliveryAddress and
 * labelUrl may be null.
 */
@Parcelize
public data class Parcel(
    val trackingUrl: String,
    val deliveryAddress: DeliveryAddress?,
    val labelUrl: String?,
    val shippingMethod: ShippingMethodId,
    val reference: String
) : Parcelable
