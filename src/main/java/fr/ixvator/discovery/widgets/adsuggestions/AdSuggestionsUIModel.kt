package fr.ixvator.discovery.widgets.adsuggestions

import fr.ixvator.discovery.entities.DiscoveryAdUIModel

/**
 * UI model for AdSuggestionsWidget
 */
data class AdSuggestionsUIModel(
    val referrerType: String,
    val referrerId: String,
    val ads: List<DiscoveryAdUIModel>
)
