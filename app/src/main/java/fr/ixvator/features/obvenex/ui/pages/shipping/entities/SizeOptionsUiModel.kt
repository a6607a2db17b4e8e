/*
 * Bundles weight choices with delivery options and providers, the latter two typed only as
 * Parcelable.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeOptionsUiModel(
    val weightList: List<ShippingWeightUIModel>,
    val deliveryOptions: List<Parcelable>,
    val shippingProviders: List<Parcelable>,
) : Parcelable
