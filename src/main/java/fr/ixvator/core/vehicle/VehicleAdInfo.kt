/*
 * Gathers an ad's vehicle details into one parcelable value, built either from an Agreement or
 * from an Ad through the two secondary constructors; only isEligibleToCreditCard can be changed
 * afterwards.
 */
package fr.ixvator.core.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleAdInfo(
    val adId: String?,
    val thumbnailUrl: String?,
    val categoryId: String,
    val subcategoryId: String?,
    val title: String?,
    val price: Price?,
    val warrantyType: String?,
    var isEligibleToCreditCard: Boolean?
) : Parcelable {

    /**
     * The category is always vehicles, with no thumbnail or eligibility. The subcategory is
     * agreement.category as text, and warrantyType is the backend key, for example "optimumv2" for
     * OPTIMUM_V2, or null when no type is available.
     */
    constructor(agreement: Agreement) : this(
        adId = agreement.listId,
        thumbnailUrl = null,
        categoryId = CategoryId.Vehicles.toString(),
        subcategoryId = "${agreement.category}",
        title = agreement.title,
        price = agreement.adPrice,
        warrantyType = agreement.availableWarrantyType?.backendKey,
        isEligibleToCreditCard = null
    )

    /**
     * The category falls back to the vehicles id when the ad has no category or parent id;
     * warranty type and eligibility come from the ad parameters.
     */
    constructor(ad: Ad) : this(
        adId = ad.adId,
        thumbnailUrl = ad.thumbUrl,
        categoryId = ad.category?.categoryParentId ?: CategoryId.Vehicles.toString(),
        subcategoryId = ad.category?.id,
        title = ad.subject,
        price = ad.price,
        warrantyType = ad.parameters.getWarrantyType(),
        isEligibleToCreditCard = ad.parameters.isEligibleToCreditCard()
    )
}
