package fr.ixvator.features.dralatra.model

import fr.ixvator.core.Price
import java.time.ZonedDateTime

/**
 * UI form of a tenant-landlord link: the landlord, when the link was made and the ad it is about.
 */
data class TenantLandlordLink(
    val landlordUserId: String,
    val landlordUserName: String,
    val isPro: Boolean,
    val creationDatetime: ZonedDateTime,
    val adId: Long,
    val adTitle: String?,
    val adMainImageUrl: String?,
    val adPrice: Price?,
    val adCategory: String,
    val hasSharedDocuments: Boolean,
)
