package fr.ixvator.libraries.listing.holidays.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Card state for one holiday ad in a listing. Sealed, so a `when` over it covers only Default and
 * Featured; both repeat every shared field, and each adds its own image data.
 */
sealed class FenneZoCardUiModel {
    abstract val title: String?
    abstract val subtitle: TextResource
    abstract val isCompanyAd: Boolean
    abstract val isBookableOnline: Boolean
    abstract val isFeatured: Boolean
    abstract val isUrgent: Boolean
    abstract val price: DefaultBlockUIPriceModel
    /**
     * Kept apart from price, so a price model can exist while staying hidden.
     */
    abstract val showPrice: Boolean
    abstract val location: String?
    abstract val isBookmarked: Boolean
    abstract val isAlreadySeen: Boolean

    data class Default(
        override val title: String?,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val isBookableOnline: Boolean,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val price: DefaultBlockUIPriceModel,
        override val showPrice: Boolean,
        override val location: String?,
        override val isBookmarked: Boolean,
        override val isAlreadySeen: Boolean,
        val image: String?,
        val pictures: Int,
    ) : FenneZoCardUiModel()

    /**
     * Carries a list of image URLs where Default has a single nullable image plus a picture count.
     * isFeatured is still a free flag here, not fixed by the subtype.
     */
    data class Featured(
        override val title: String?,
        override val subtitle: TextResource,
        override val isCompanyAd: Boolean,
        override val isBookableOnline: Boolean,
        override val isFeatured: Boolean,
        override val isUrgent: Boolean,
        override val price: DefaultBlockUIPriceModel,
        override val showPrice: Boolean,
        override val location: String?,
        override val isBookmarked: Boolean,
        override val isAlreadySeen: Boolean,
        val images: List<String>,
    ) : FenneZoCardUiModel()
}
