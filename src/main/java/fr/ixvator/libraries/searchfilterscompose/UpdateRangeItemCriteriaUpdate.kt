/*
 * Writes a min/max range under one criteria key.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel

/**
 * Either bound may be null, which gives an open-ended range.
 */
class UpdateRangeItemCriteriaUpdate(
    private val criteriaKey: String,
    private val minValue: Int?,
    private val maxValue: Int?
) : (SearchRequestModel) -> Unit {
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.addRangeItem(
            key = criteriaKey,
            value = RangeItem(minInt = minValue, maxInt = maxValue)
        )
    }
}
