/*
 * Holds the values one listing block displays: ad identifiers, cover and picture count, icon and
 * badge visibility flags, price, category, location and other texts, bookmark and transaction
 * status.
 */
package fr.ixvator.listing.model

import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listingmodel.TransactionStatus

data class DefaultBlockUIModel(
    val adId: String,
    val categoryId: String?,
    val coverUrl: String?,
    val numberOfPictures: Int,
    val title: String?,
    val isBoosterPackIconVisible: Boolean,
    val isUrgentIconVisible: Boolean,
    val isShippableBadgeVisible: Boolean,
    val isRecentUsedVehicleBadgeVisible: Boolean,
    val isP2PVehicleBadgeVisible: Boolean,
    val priceModel: DefaultBlockUIPriceModel,
    val categoryText: CharSequence?,
    val locationText: String,
    val multiContentText: CharSequence?,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val transactionStatus: TransactionStatus
) {
    /**
     * Zero or negative counts give null rather than a string; for example 3 gives "3" and 0 gives
     * null.
     */
    fun getNumberOfPicturesFormatted(): String? {
        return if (numberOfPictures > 0) numberOfPictures.toString() else null
    }
}
