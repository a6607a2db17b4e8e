/*
 * Describes one ad in full, including its photos, shipping types and ad type, plus an optional
 * price, an optional background-free photo string and an optional expiration date.
 */
package ad.options.models

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import java.util.Date

data class AdDetailsDomain(
    val adId: kotlin.String,
    val subCategoryId: kotlin.String,
    val subCategoryName: kotlin.String,
    val title: kotlin.String,
    val price: Price?,
    val photos: ArrayList<AdImageDomain>,
    val backgroundlessPhotos: kotlin.String?,
    val adType: AdType,
    val shippingTypes: List<app.models.enum.ShippingType>,
    val isDonation: Boolean,
    val expirationDate: Date?,
)
