/*
 * Models one holiday listing card as a sealed hierarchy, with shared ad fields declared once and
 * image data differing per variant. Default holds one optional image string plus a picture count,
 * while Paged holds a list of image strings. A when over both subclasses is exhaustive.
 */
package fr.ixvator.libraries.listing.holidays

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

@Deprecated("Remove after Search x AdView rewrite")
sealed class VacancesBlockUIModel {
    abstract val adId: String
    abstract val categoryId: String
    abstract val title: String
    abstract val subtitle: TextResource
    abstract val isCompanyAd: Boolean
    abstract val tag: AdTag?
    abstract val rating: AdRating?
    abstract val isFeatured: Boolean
    abstract val isUrgent: Boolean
    abstract val location: String
    abstract val price: DefaultBlockUIPriceModel

    /**
     * isBookmarked is the only mutable property, and it is part of data-class equals and hashCode.
     */
    abstract var isBookmarked: Boolean

    /**
     * pictures is kept apart from image, so it can be nonzero while image is null.
     */
    data class Default(
        override val adId: String,
        override val categoryId: String,
        override val title: String,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val tag: AdTag?,
        override val rating: AdRating?,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val location: String,
        override val price: DefaultBlockUIPriceModel,
        override var isBookmarked: Boolean,
        val image: String?,
        val pictures: Int
    ) : VacancesBlockUIModel()

    /**
     * There is no separate count here, and images may be empty.
     */
    data class Paged(
        override val adId: String,
        override val categoryId: String,
        override val title: String,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val tag: AdTag?,
        override val rating: AdRating?,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val location: String,
        override val price: DefaultBlockUIPriceModel,
        override var isBookmarked: Boolean,
        val images: List<String>
    ) : VacancesBlockUIModel()
}
