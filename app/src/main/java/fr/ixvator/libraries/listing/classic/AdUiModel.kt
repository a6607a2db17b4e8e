/*
 * Holds the display state for one ad in a listing and turns it into the image-strip model. The
 * data class carries badge flags, price and bookmark models and click callbacks; the extension
 * copies the image URLs, urgent badge flag and bookmark model into a ListingImagesModel, with the
 * caller's height, ratio and bookmark callback.
 */
package fr.ixvator.libraries.listing.classic

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.listingmodel.ColorUiModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listing.ui.featured.images.ListingImagesModel

/**
 * Equality covers the lambda fields too, so copies holding different callback instances compare
 * unequal.
 */
data class AdUiModel(
    public val adId: String,
    public val isSeen: Boolean,
    public val categoryId: String?,
    public val coverUrl: String?,
    
    public val imagesUrls: List<String>,
    
    public val numberOfPictures: Int,
    public val title: String?,
    
    public val equipmentType: String?,
    public val isBoosterPackIconVisible: Boolean,
    public val isUrgentBadgeVisible: Boolean,
    public val isShippableBadgeVisible: Boolean,
    public val isRecentUsedVehicleBadgeVisible: Boolean,
    public val isP2PVehicleBadgeVisible: Boolean,
    public val isSerenityPackBadgeVisible: Boolean,
    public val isPro: Boolean,
    public val priceModel: DefaultBlockUIPriceModel,
    public val categoryText: CharSequence?,
    public val locationText: String,
    public val multiContentText: CharSequence?,
    public val bookmarkModel: DefaultBlockUIBookmarkModel,
    public val transactionStatus: TransactionStatus,
    public val onAddClick: () -> Unit,
    public val onBookmarkClick: (isChecked: Boolean) -> Unit,
    public val colors: List<ColorUiModel>?,
    
    public val isTopAd: Boolean,
) {
    /**
     * Yields null unless the count is positive: 0 gives null, 3 gives "3".
     */
    val numberOfPicturesFormatted: String?
        get() = numberOfPictures.takeIf { it > 0 }?.toString()
}

/**
 * The parameter onBookmarkClick shadows the property, so the caller's three-argument callback is
 * passed on, not the model's; arguments are positional.
 */
public fun AdUiModel.toImagesModel(
    @Px imageHeight: Int,
    @FractionRes imageRatio: Int? = null,
    onBookmarkClick: (isChecked: Boolean, position: Int, view: View) -> Unit,
): ListingImagesModel = ListingImagesModel(
    imagesUrls,
    imageHeight,
    imageRatio,
    isUrgentBadgeVisible,
    bookmarkModel,
    onBookmarkClick
)
