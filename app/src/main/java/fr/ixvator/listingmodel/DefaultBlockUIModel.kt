/*
 * Holds every value one listing block shows, from images and badge flags to price, location,
 * bookmark and transaction status, as a plain immutable record.
 */
package fr.ixvator.listingmodel

data class DefaultBlockUIModel(
    val adId: String,
    val categoryId: String?,
    val coverUrl: String?,
    val imagesUrls: List<String>,
    val numberOfPictures: Int,
    val title: String?,
    val isPro: Boolean,
    val isBoosterPackIconVisible: Boolean,
    val isUrgentBadgeVisible: Boolean,
    val isShippableBadgeVisible: Boolean,
    val isRecentUsedVehicleBadgeVisible: Boolean,
    val isP2PVehicleBadgeVisible: Boolean,
    val isSerenityPackBadgeVisible: Boolean,
    val priceModel: DefaultBlockUIPriceModel,
    val categoryText: CharSequence?,
    val locationText: String,
    val multiContentText: CharSequence?,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val transactionStatus: TransactionStatus,
) {

    /**
     * Gives null when there are no pictures, so a count of zero or below yields no label, while 3
     * becomes "3".
     */
    val numberOfPicturesFormatted: String?
        get() = if (numberOfPictures > 0) numberOfPictures.toString() else null
}
