/*
 * Stores the selected filter values under the feature's param key via addEnumItem.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.formsdata.entities.Feature

class SelectFiltersSelectedSecondUpdate(
    private val feature: Feature,
    private val filtersListResult: List<String>
) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        // Has the same body as SelectFiltersSelectedFirstUpdate; an empty list is passed through
        // as it is.
        it.addEnumItem(key = feature.param, value = filtersListResult)
    }
}
