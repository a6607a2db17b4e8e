/*
 * Defines three survey variants. Each carries only the category id it applies to, and all of them
 * are parcelable through Survey.
 */
package fr.ixvator.features.survey

import kotlinx.parcelize.Parcelize

sealed class CesSurvey : Survey {
    /**
     * Each variant overrides this with its constructor value.
     */
    abstract val categoryId: String

    @Parcelize
    data class SellerDeleteAd(
        override val categoryId: String
    ) : CesSurvey()

    @Parcelize
    data class SellerPostAd(
        override val categoryId: String
    ) : CesSurvey()

    @Parcelize
    data class BuyerSearch(
        override val categoryId: String
    ) : CesSurvey()
}
