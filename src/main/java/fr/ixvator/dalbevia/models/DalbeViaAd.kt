/*
 * Immutable Parcelable value describing one ad, with its ids, seller, prices, shipping options,
 * location and AdData, so it can be passed whole between Android components.
 */
package fr.ixvator.dalbevia.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import fr.ixvator.core.Price
import fr.ixvator.libraries.selfpromotioncore.AdData

@Parcelize
data class DalbeViaAd(
    val id: String,
    val categoryId: String,
    val sellerName: String,
    val sellerId: String,
    val title: String,
    val adPrice: Price,
    val dealPrice: Price,
    val imageUrl: String?,
    val parcelWeight: Int?,
    val shippingType: String,
    val shippingTypes: List<String>,
    val shippingCost: Price?,
    val originalDealId: String?,
    val parentCategoryId: String?,
    val location: DalbeViaLocation,
    val adData: AdData,
    ) : Parcelable
