/*
 * Parcelable pair of the chosen shipping option ids and a custom delivery price kept as text.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RennoLinResult(
    val selectedShippingOptionIds: ArrayList<String>,
    val customDeliveryPrice: String,
) : Parcelable
