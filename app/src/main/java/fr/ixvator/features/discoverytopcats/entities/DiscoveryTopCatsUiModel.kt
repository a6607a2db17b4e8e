/*
 * Defines the two kinds of top-category tile, each with a label: a domain category with optional
 * per-density images, and a sponsored entry.
 */
package fr.ixvator.features.discoverytopcats.entities

sealed interface DiscoveryTopCatsUiModel {
    val label: String

    data class Domain(
        override val label: String,
        val categoryId: String,
        val hdpiUrl: String?,
        val xhdpiUrl: String?,
        val xxhdpiUrl: String?
    ) : DiscoveryTopCatsUiModel

    /**
     * Unlike Domain, a sponsored tile carries exactly one image URL, which can never be null.
     */
    data class Sponsored(
        override val label: String,
        val sponsoredCampaignId: String?,
        val redirectToTeaserVideo: Boolean,
        val imageUrl: String
    ) : DiscoveryTopCatsUiModel
}
