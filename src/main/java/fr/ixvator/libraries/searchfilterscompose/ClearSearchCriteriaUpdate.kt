/*
 * Removes one criteria key from both the enum and the range criteria.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class ClearSearchCriteriaUpdate(
    private val criteriaKey: String
) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // Both removals run, so the key is cleared whichever kind of criterion held it.
        it.removeEnumItem(key = criteriaKey)
        it.removeRangeItem(key = criteriaKey)
    }
}
