/*
 * Models the variations page state as Loading or Success; Success keeps the display-ready
 * AdVariation values together with the raw Variations answers.
 */
package fr.ixvator.features.obvenex.ui.pages.variations

import fr.ixvator.domains.obvenex.models.lorbenix.AdImage
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import kotlinx.collections.immutable.ImmutableList

sealed interface VariationsState {
    data class Success(
        val mainArticle: AdVariation,
        val listItems: ImmutableList<AdVariation>,
        val variationsAnswer: List<Variations>,
        val mainArticleAnswer: Variations,
    ) : VariationsState

    data object Loading : VariationsState

    /**
     * Price is a whole count of cents held in a Long; variationId defaults to null when not
     * supplied.
     */
    data class AdVariation(
        val variationId: String? = null,
        val attributes: Map<String, String>,
        val priceWithCents: Long,
        val images: List<AdImage>,
    )

    data class VariationsResponse(
        val mainArticle: AdVariation,
        val variations: List<AdVariation>,
    )
}
