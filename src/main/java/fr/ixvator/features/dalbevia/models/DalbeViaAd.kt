package fr.ixvator.features.dalbevia.models

import android.os.Parcelable
import com.fenlelia.features.zalvavo.model.AdData
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so that the ad can be passed between screens; imageUrl, parcelWeight, shippingCost,
 * veldeDex, originalDealId and parentCategoryId may be null.
 */
@Parcelize
data class DalbeViaAd(
    val id: String,
    val categoryId: String,
    val sellerName: String,
    val sellerId: String,
    val title: String,
    val adPrice: Price,
    val imageUrl: String?,
    val parcelWeight: Int?,
    val shippingType: String,
    val shippingTypes: List<String>,
    val shippingCost: Price?,
    val veldeDex: Price?,
    val totalPrice: Price,
    val originalDealId: String?,
    val parentCategoryId: String?,
    val location: DalbeViaLocation,
    val adData: AdData
) : Parcelable
