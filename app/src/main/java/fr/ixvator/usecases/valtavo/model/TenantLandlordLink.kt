/*
 * Holds one tenant-landlord link: the landlord's identity, when the link was created, a summary of
 * the linked ad and a shared-documents flag.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price
import java.time.ZonedDateTime

data class TenantLandlordLink(
    val landlordUserId: String,
    val landlordUserName: String,
    val isPro: Boolean,
    val creationDatetime: ZonedDateTime,

    val listId: Long,
    val adTitle: String?,
    val adThumbUrl: String?,
    val adPrice: Price?,
    val adCategory: String,

    val hasSharedDocuments: Boolean,
)
