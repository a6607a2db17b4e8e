/*
 * Parcelable input bundle of carriers, an optional custom delivery option, an optional ad price
 * and an optional selected weight in grams.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.DeliveryOptionUi
import kotlinx.parcelize.Parcelize

@Parcelize
data class RennoLinInput(
    val carriers: ArrayList<DeliveryOptionUi.Carrier>,
    val customDelivery: DeliveryOptionUi.CustomDelivery?,
    val adPrice: Price?,
    val selectedWeightInGrams: Long?,
) : Parcelable
