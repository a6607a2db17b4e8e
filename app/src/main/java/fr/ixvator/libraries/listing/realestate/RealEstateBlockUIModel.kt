/*
 * Holds the display data for one real-estate ad block in a listing. The sealed class has two
 * variants, and both carry the same shared fields, so callers can read them without checking which
 * variant they hold. DefaultAd adds one cover image and a picture count, while FeaturedAd adds a
 * list of images.
 */
package fr.ixvator.libraries.listing.realestate

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

@Deprecated("Remove after Search x AdView rewrite")
sealed class RealEstateBlockUIModel {

    abstract val adId: String
    abstract val isUrgent: Boolean
    abstract val title: String
    abstract val price: DefaultBlockUIPriceModel

    /**
     * Already formatted text, and null when there is no price per square meter to show.
     */
    abstract val pricePerSquareMeters: String?
    abstract val isPro: Boolean
    abstract val isNew: Boolean
    abstract val location: String
    abstract val publicationDate: String
    /**
     * The only mutable field, so bookmark state can change in place; data-class equality and
     * hashCode include it, so toggling it changes both.
     */
    abstract var isBookmarked: Boolean

    data class DefaultAd(
        override val adId: String,
        override val isUrgent: Boolean,
        override val title: String,
        override val price: DefaultBlockUIPriceModel,
        override val pricePerSquareMeters: String?,
        override val isPro: Boolean,
        override val isNew: Boolean,
        override val location: String,
        override val publicationDate: String,
        override var isBookmarked: Boolean,
        val cover: String,
        val numberOfPictures: Int
    ) : RealEstateBlockUIModel()

    data class FeaturedAd(
        override val adId: String,
        override val isUrgent: Boolean,
        override val title: String,
        override val price: DefaultBlockUIPriceModel,
        override val pricePerSquareMeters: String?,
        override val isPro: Boolean,
        override val isNew: Boolean,
        override val location: String,
        override val publicationDate: String,
        override var isBookmarked: Boolean,
        val images: List<String>
    ) : RealEstateBlockUIModel()
}
