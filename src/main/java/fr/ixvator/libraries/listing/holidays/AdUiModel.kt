/*
 * Models one ad card in a listing as a sealed hierarchy. Both variants carry the same identity,
 * display, price and bookmark data plus two click callbacks, and differ only in how pictures are
 * held. Code matching on the type can pick a layout from the variant alone.
 */
package fr.ixvator.libraries.listing.holidays

import fr.ixvator.common.android.TextResource
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

/**
 * Sealed, so a when over its subclasses needs no else branch once Default and Paged are both
 * handled.
 */
sealed class AdUiModel {

    abstract val adId: String
    abstract val isSeen: Boolean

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
     * The only mutable member. Both subclasses are data classes that declare it in their
     * constructors, so assigning it changes the instance's equals and hashCode.
     */
    abstract var isBookmarked: Boolean
    abstract val onAddClick: () -> Unit
    /**
     * The shown code does not update isBookmarked when this is invoked.
     */
    abstract val onBookmarkClick: (Boolean) -> Unit

    /**
     * Single-picture variant: image may be null, and pictures is a separate count that is not
     * derived from any list.
     */
    data class Default(
        override val adId: String,
        override val isSeen: Boolean,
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
        override val onAddClick: () -> Unit,
        override val onBookmarkClick: (Boolean) -> Unit,

        val image: String?,
        val pictures: Int,
        val isTopAd: Boolean
    ) : AdUiModel()

    /**
     * Multi-picture variant. In both variants the lambda fields take part in data class equality,
     * compared by reference.
     */
    data class Paged(
        override val adId: String,
        override val isSeen: Boolean,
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
        override val onAddClick: () -> Unit,
        override val onBookmarkClick: (Boolean) -> Unit,

        val images: List<String>
    ) : AdUiModel()
}
