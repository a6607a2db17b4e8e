/*
 * Holds one category's criteria list, an optional GalnoRex, the see-more button slot and its
 * target data.
 */
package adview4

import app.zallelia.GalnoRex
import app.ui.compose15.AdSlotUi

internal data class AdViewCriteriaState(
    val categoryId: String,
    val criteria: List<Any?>,
    val galnoRex: GalnoRex?,
    val seeMoreCriteriaButton: AdSlotUi,
    val seeMoreData: SeeMoreData,
)
