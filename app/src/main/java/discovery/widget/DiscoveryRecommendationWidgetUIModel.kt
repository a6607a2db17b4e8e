/*
 * Holds what one recommendation widget shows: its position, category, label, referrer and ad
 * items.
 */
package discovery.widget

import kotlinx.collections.immutable.ImmutableList

internal data class DiscoveryRecommendationWidgetUIModel(
    val index: Int,
    val categoryId: String,
    val label: String,
    val referrerId: String,
    val referrerType: String,
    val ads: ImmutableList<Any>,
)
