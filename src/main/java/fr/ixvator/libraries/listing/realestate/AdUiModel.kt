/*
 * Holds the display data and callbacks for one real-estate ad in a listing, and builds the image
 * carousel model from it. toImagesModel copies the image URLs and the urgent flag, and wraps the
 * current isBookmarked value in a bookmark block, so the carousel reflects that value only as it
 * stands at call time.
 */
package fr.ixvator.libraries.listing.realestate

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.listing.ui.featured.images.ListingImagesModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listingmodel.DefaultBlockUIProStoreModel

/**
 * isBookmarked is the only var, so it can change in place. The generated equals compares the
 * lambdas too, so copies holding different callback instances are never equal.
 */
data class AdUiModel(
    val adId: String,
    val isSeen: Boolean,
    val isUrgent: Boolean,
    val title: String,
    val price: DefaultBlockUIPriceModel,
    val pricePerSquareMeters: String?,
    val isPro: Boolean,
    val isNew: Boolean,
    val location: String,
    val publicationDate: String,
    val canDisplayProStore: Boolean,
    val proStore: DefaultBlockUIProStoreModel,
    var isBookmarked: Boolean,
    val onAddClick: () -> Unit,
    val onBookmarkClick: (Boolean) -> Unit,
    val cover: String,
    val numberOfPictures: Int,
    val images: List<String>,
    val isTopAd: Boolean,
) {

    /**
     * The bookmark block is always bookmarkable and always gets -1. The onBookmarkClick used in
     * the body is this parameter, which shadows the property of the same name.
     */
    fun toImagesModel(
        @Px imageHeight: Int,
        @FractionRes imageRatio: Int? = null,
        onBookmarkClick: (isSave: Boolean, adPosition: Int, view: View) -> Unit
    ) = ListingImagesModel(
        imageUrls = images,
        imageHeight = imageHeight,
        imageRatio = imageRatio,
        isUrgent = isUrgent,
        blockUIBookmarkModel = DefaultBlockUIBookmarkModel(
            isBookmarkable = true,
            isBookmarked = isBookmarked,
            -1
        ),
        onBookmarkClick = onBookmarkClick
    )
}
