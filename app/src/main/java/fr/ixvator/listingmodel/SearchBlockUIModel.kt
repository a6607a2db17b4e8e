/*
 * Defines the two search result block kinds, each carrying a listing id, a payload and an ad-seen
 * flag up to BlockUIModel.
 */
package fr.ixvator.listingmodel

sealed class SearchBlockUIModel(
    override val listingId: Long,
    override val model: Any?,
    open val adAlreadySeen: Boolean,
) : BlockUIModel(listingId, model) {
    /**
     * Regular ad block; unlike the featured variant, its model cannot be null.
     */
    data class AdBlockUIModel(
        override val listingId: Long,
        override val model: Any,
        override val adAlreadySeen: Boolean,
    ) : SearchBlockUIModel(listingId, model, adAlreadySeen)

    /**
     * Featured variant accepts a null model.
     */
    data class FeaturedAdBlockUIModel(
        override val listingId: Long,
        override val model: Any?,
        override val adAlreadySeen: Boolean,
    ) : SearchBlockUIModel(listingId, model, adAlreadySeen)
}
