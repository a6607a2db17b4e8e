/*
 * Parcelable form result telling whether to proceed with payment, with an optional full delivery
 * address.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery.model

import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDeliveryFormData(
    val proceedWithPayment: Boolean,
    val deliveryAddress: DeliveryAddress.FullDeliveryAddress?
) : Parcelable
