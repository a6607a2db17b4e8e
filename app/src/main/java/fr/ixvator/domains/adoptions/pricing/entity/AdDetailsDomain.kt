package fr.ixvator.domains.adoptions.pricing.entity

import ad.options.models.AdImageDomain
import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import java.util.Date

/**
 * Contains some fields of an ad.
 */
data class AdDetailsDomain(
    val subCategoryId: String,
    val subCategoryName: String,
    val rootCategoryId: String,
    val title: String,
    val price: Price?,
    val photos: List<AdImageDomain>,
    val backgroundlessPhotos: String?,
    val adType: AdType,
    val shippingTypes: List<String>,
    val isDonation: Boolean,
    val expirationDate: Date?
)
