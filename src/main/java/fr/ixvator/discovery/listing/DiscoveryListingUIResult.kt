package fr.ixvator.discovery.listing

import fr.ixvator.libraries.listingmanager.Block
import kotlinx.coroutines.flow.Flow

/**
 * @property[categoryId] The ID of the category
 * @property[ads] The list of ads
 * @property[hasMore] Whether there are more ads to load
 * @property[referrerType] The referrer type of the ad
 * @property[referrerId] The referrer ID of the ad
 */
data class DiscoveryListingUIResult(
    val categoryId: String,
    val ads: Flow<List<Block>>,
    val hasMore: Boolean,
    val referrerType: String?,
    val referrerId: String?,
)
