/*
 * A sealed model for one vehicle listing block, with two variants: a standard ad with one cover
 * image and a picture count, and a featured ad with a list of images. Each variant overrides the
 * shared ad fields declared here, so code typed to the base can read them without checking the
 * variant.
 */
package fr.ixvator.libraries.listing.vehicle

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

@Deprecated("Remove after Search x AdView rewrite")
sealed class ListingVehicleBlockUIModel {

    abstract val adId: String
    abstract val categoryId: String

    abstract val price: DefaultBlockUIPriceModel
    abstract val isUrgent: Boolean
    abstract val isDonation: Boolean
    abstract val isPro: Boolean

    abstract val title: String
    abstract val location: String

    /**
     * These four are var, so callers can change them in place, and each change alters the owning
     * data class's equals and hashCode.
     */
    abstract var isSerenityPack: Boolean
    abstract var isSecuredPayment: Boolean
    abstract var isBookmarked: Boolean
    abstract var multiContent: String

    /**
     * Destructuring follows this constructor order, not the base declaration order.
     */
    data class DefaultAd(
        override val adId: String,
        override val categoryId: String,
        override val isUrgent: Boolean,
        override val title: String,
        override val price: DefaultBlockUIPriceModel,
        override val isDonation: Boolean,
        override val isPro: Boolean,
        override val location: String,
        override var isBookmarked: Boolean,
        override var isSecuredPayment: Boolean,
        override var isSerenityPack: Boolean,
        override var multiContent: String,
        val cover: String,
        val numberOfPictures: Int
    ) : ListingVehicleBlockUIModel()

    /**
     * Has no cover or picture count.
     */
    data class FeaturedAd(
        override val adId: String,
        override val categoryId: String,
        override val isUrgent: Boolean,
        override val title: String,
        override val price: DefaultBlockUIPriceModel,
        override val isDonation: Boolean,
        override val isPro: Boolean,
        override val location: String,
        override var isBookmarked: Boolean,
        override var isSecuredPayment: Boolean,
        override var isSerenityPack: Boolean,
        override var multiContent: String,
        val images: List<String>
    ) : ListingVehicleBlockUIModel()
}
