/*
 * Declares a single suspending contract that turns ad variations, a price, attributes and images
 * into a variations page response.
 */
package fr.ixvator.features.obvenex.usecase.variations

import fr.ixvator.domains.obvenex.models.lorbenix.AdImage
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.features.obvenex.ui.pages.variations.VariationsState

/**
 * Functional interface to get variations page specifications.
 */
fun interface ZalraRixVariationsUseCase {
    /**
     * As a fun interface it can be given as a lambda, and because it suspends it must be called
     * from a coroutine.
     */
    suspend operator fun invoke(
        variations: List<Variations>,
        priceWithCents: Long,
        attributes: Map<String, String>,
        images: List<AdImage>
    ): VariationsState.VariationsResponse
}
