/*
 * Parcelable data class carrying category, shipping types, location, optional listing and seller
 * ids and a pro-owner flag, deprecated in favour of AdData.
 */
package fr.ixvator.libraries.selfpromotioncore

import android.os.Parcelable
import fr.ixvator.repositories.selfpromotion.LocationId
import kotlinx.parcelize.Parcelize

@Deprecated("Migrating to AdData through SelfPromotionViewModel and SelfPromotionPlaceholderFragment")
@Parcelize
data class OldAdData(
    val categoryId: String,
    val shippingTypes: List<String>,
    val locationId: LocationId,
    val listId: String?,
    val sellerId: String?,
    val isOwnerPro: Boolean
) : Parcelable
