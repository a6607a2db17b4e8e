@file:JvmName("ListingImagesModelKt")

package fr.ixvator.listing.ui.featured.images

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.listingmodel.DefaultBlockUIModel

/**
 * Convert the [DefaultBlockUIModel] to the appropriate [ListingImagesModel] to display the images
 * of a listing, the image height should be forwarded as well as the click action on the bookmark.
 *
 * @param imageHeight height of the image block
 * @param imageRatio aspect ratio of the image block
 * @param onBookmarkClick action that should be triggered when the bookmark is accessed
 *
 * @return the formatted [ListingImagesModel] that is used when binding information on the listing.
 */
public fun DefaultBlockUIModel.toImagesModel(
    @Px imageHeight: Int,
    @FractionRes imageRatio: Int? = null,
    onBookmarkClick: (Boolean, Int, View) -> Unit
): ListingImagesModel =
    ListingImagesModel(
        imagesUrls = imagesUrls,
        imageHeight = imageHeight,
        imageRatio = imageRatio,
        isUrgentBadgeVisible = isUrgentBadgeVisible,
        bookmarkModel = this.bookmarkModel,
        onBookmarkClick = onBookmarkClick
    )
