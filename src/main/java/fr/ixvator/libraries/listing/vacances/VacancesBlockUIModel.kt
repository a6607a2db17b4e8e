package fr.ixvator.libraries.listing.vacances

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Listing card for a vacation ad. Default carries one image plus a picture count, and Paged
 * carries a list of image URLs. Callers can branch exhaustively on the two cases.
 */
sealed class VacancesBlockUIModel {

    abstract val adId: String
    abstract val categoryId: String
    abstract val title: String
    abstract val subtitle: TextResource
    abstract val isCompanyAd: Boolean
    abstract val isBookableOnline: Boolean
    abstract val isFeatured: Boolean
    abstract val isUrgent: Boolean
    abstract val location: String
    abstract val price: DefaultBlockUIPriceModel
    /**
     * Declared var so the bookmark state can be toggled in place on an existing item. Because both
     * subclasses are data classes, that mutation also changes equals and hashCode.
     */
    abstract var isBookmarked: Boolean
    /**
     * Abstract as val, but both subclasses override it as var. It is only mutable when accessed
     * through the concrete type.
     */
    abstract val showPrice: Boolean

    data class Default(
        override val adId: String,
        override val categoryId: String,
        override val title: String,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val isBookableOnline: Boolean,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val location: String,
        override val price: DefaultBlockUIPriceModel,
        override var isBookmarked: Boolean,
        override var showPrice: Boolean,
        val image: String?,
        val pictures: Int
    ) : VacancesBlockUIModel()

    data class Paged(
        override val adId: String,
        override val categoryId: String,
        override val title: String,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val isBookableOnline: Boolean,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val location: String,
        override val price: DefaultBlockUIPriceModel,
        override var isBookmarked: Boolean,
        override var showPrice: Boolean,
        val images: List<String>
    ) : VacancesBlockUIModel()
}
