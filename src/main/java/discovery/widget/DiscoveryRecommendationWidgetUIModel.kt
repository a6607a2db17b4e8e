package discovery.widget

import Hf0.d_2

/**
 * Display data for one recommendation widget; ads holds the widget's ad entries untyped.
 */
internal data class DiscoveryRecommendationWidgetUIModel(
    val index: Int,
    val categoryId: String,
    val label: String,
    val referrerId: String,
    val referrerType: String,
    val ads: d_2<Any>,
)
