/*
 * Gathers the category, price, listing id and seller store id used for tracking. It can be built
 * from an Ad or from an Agreement, and it is Parcelable.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.p2pvehicle.Agreement
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdTrackingData(
    val categoryId: String? = DEFAULT_PARENT_CATEGORY_ID,
    val subCategoryId: String?,
    val adPrice: Price?,
    val adId: String?,
    val sellerStoreId: Int?
) : Parcelable {
    /**
     * Uses the default parent category when the ad has none. A store id that is not numeric
     * becomes null.
     */
    constructor(ad: Ad) : this(
        categoryId = ad.category?.categoryParentId ?: DEFAULT_PARENT_CATEGORY_ID,
        subCategoryId = ad.category?.id,
        adPrice = ad.price,
        adId = ad.id,
        sellerStoreId = ad.shopInfo.storeId?.toIntOrNull()
    )

    /**
     * An agreement always gets the default parent category. Its own category becomes the
     * subcategory.
     */
    constructor(agreement: Agreement, sellerStoreId: Int?) : this(
        categoryId = DEFAULT_PARENT_CATEGORY_ID,
        subCategoryId = agreement.category.toString(),
        adPrice = agreement.adPrice,
        adId = agreement.listId,
        sellerStoreId = sellerStoreId
    )
}
