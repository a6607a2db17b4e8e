/*
 * Describes one tenant-landlord link: the landlord's id, name and pro flag, when the link was
 * created, and the listing's id, title, thumbnail, price and category. It also records whether
 * documents were shared. Only the title, thumbnail and price may be null.
 */
package tenant.rental

import fr.ixvator.core.Price
import java.time.ZonedDateTime

data class TenantLandlordLink2(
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
) {
    /**
     * Lists all ten properties in declaration order under the name without the trailing 2.
     */
    override fun toString(): String =
        "TenantLandlordLink(landlordUserId=$landlordUserId, landlordUserName=$landlordUserName, isPro=$isPro, " +
            "creationDatetime=$creationDatetime, listId=$listId, adTitle=$adTitle, adThumbUrl=$adThumbUrl, " +
            "adPrice=$adPrice, adCategory=$adCategory, hasSharedDocuments=$hasSharedDocuments)"
}
