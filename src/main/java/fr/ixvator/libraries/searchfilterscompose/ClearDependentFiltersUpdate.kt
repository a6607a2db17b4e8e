/*
 * Empties the values stored under one criteria key, keeping the key with an empty list instead of
 * removing it.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class ClearDependentFiltersUpdate(private val criteriaKey: String) :
    (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // ClearSearchCriteriaUpdate removes the key instead; this one writes emptyList().
        it.addEnumItem(key = criteriaKey, value = emptyList())
    }
}
