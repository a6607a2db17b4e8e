/*
 * Holds the display state of one ad in a listing: flags that pick which icons and badges appear,
 * preformatted text, nested price, bookmark and seller models, and the callbacks for add and
 * bookmark clicks.
 */
package fr.ixvator.libraries.listing.bdc

import fr.ixvator.listingmodel.ColorUiModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listingmodel.SellerInfo

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including the two
 * lambdas, which compare by reference.
 */
data class AdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val categoryId: String?,
    val coverUrl: String?,
    val numberOfPictures: Int,
    val title: String?,
    val isBoosterPackIconVisible: Boolean,
    val isUrgentIconVisible: Boolean,
    val isShippableBadgeVisible: Boolean,
    val isRecentUsedVehicleBadgeVisible: Boolean,
    val isPro: Boolean,
    val isP2PVehicleBadgeVisible: Boolean,
    val isSerenityPackBadgeVisible: Boolean,
    val priceModel: DefaultBlockUIPriceModel,
    val locationText: String,
    val formattedDate: String?,
    val bookmarkModel: DefaultBlockUIBookmarkModel,
    val images: List<String>,
    val sellerInfo: SellerInfo,
    val transactionStatus: TransactionStatus,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val showModelSizeOrBrand: Boolean,
    val brand: String?,
    val size: String?,
    val showCondition: Boolean,
    val condition: String?,
    val colors: List<ColorUiModel>?,
    val isTopAd: Boolean,
) {

    /**
     * Recomputed on each access rather than stored; returns the count as text only above one, so 3
     * gives "3" while 1, 0 or a negative count gives null.
     */
    val numberOfPicturesFormatted: String?
        get() = if (numberOfPictures > 1) {
            numberOfPictures.toString()
        } else {
            null
        }
}
