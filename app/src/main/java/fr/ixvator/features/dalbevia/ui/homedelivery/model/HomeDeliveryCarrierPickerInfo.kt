/*
 * Parcelable pair of an optional selected carrier and an optional full delivery address.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery.model

import android.os.Parcelable
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDeliveryCarrierPickerInfo(
    val selectedCarrier: String?,
    val deliveryAddress: DeliveryAddress.FullDeliveryAddress?
) : Parcelable
