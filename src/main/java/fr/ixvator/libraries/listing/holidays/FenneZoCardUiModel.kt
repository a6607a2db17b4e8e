/*
 * Holds the display state for a listing card in two variants that share the same base fields.
 * Callers can read title, price, rating, bookmark state and similar values without knowing which
 * variant they hold. Default carries one optional image and a picture count. Featured keeps a list
 * of images and can turn it into a ListingImagesModel for an image strip with a bookmark toggle.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.View
import androidx.annotation.FractionRes
import androidx.annotation.Px
import fr.ixvator.common.android.TextResource
import fr.ixvator.listing.ui.featured.images.ListingImagesModel
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * isBookmarked is the only var here, so a bookmark toggle can update a card in place instead of
 * copying it.
 */
sealed class FenneZoCardUiModel {
    abstract val title: String?
    abstract val subtitle: TextResource
    abstract val isCompanyAd: Boolean
    abstract val tag: AdTag?
    abstract val rating: AdRating?
    abstract val isFeatured: Boolean
    abstract val isUrgent: Boolean
    abstract val price: DefaultBlockUIPriceModel
    abstract val location: String?
    abstract var isBookmarked: Boolean
    abstract val isAlreadySeen: Boolean

    /**
     * Holds a single nullable image plus a separate pictures count, not the full image list.
     */
    data class Default(
        override val title: String?,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val tag: AdTag?,
        override val rating: AdRating?,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val price: DefaultBlockUIPriceModel,
        override val location: String?,
        override var isBookmarked: Boolean,
        override val isAlreadySeen: Boolean,
        val image: String?,
        val pictures: Int
    ) : FenneZoCardUiModel()

    data class Featured(
        override val title: String?,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val tag: AdTag?,
        override val rating: AdRating?,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val price: DefaultBlockUIPriceModel,
        override val location: String?,
        override var isBookmarked: Boolean,
        override val isAlreadySeen: Boolean,
        val images: List<String>
    ) : FenneZoCardUiModel() {
        /**
         * Builds a model that always shows the bookmark; imageRatio is passed through unchanged
         * and may be null.
         */
        fun toImagesModel(
            @Px imageHeight: Int,
            @FractionRes imageRatio: Int? = null,
            onBookmarkClick: ((isOn: Boolean, position: Int, view: View) -> Unit)
        ): ListingImagesModel {
            // The bookmark's isOn reads isBookmarked when this runs, so a later toggle needs a new
            // call to be seen.
            return ListingImagesModel(
                images = images,
                imageHeight = imageHeight,
                imageRatio = imageRatio,
                isUrgent = isUrgent,
                bookmarkModel = DefaultBlockUIBookmarkModel(
                    isVisible = true,
                    isOn = isBookmarked,
                    position = -1
                ),
                onBookmarkToggled = onBookmarkClick
            )
        }
    }
}
