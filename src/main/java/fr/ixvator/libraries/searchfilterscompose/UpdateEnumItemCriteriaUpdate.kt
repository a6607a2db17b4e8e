/*
 * Writes a list of enum values under one criteria key, after dropping any null entries.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class UpdateEnumItemCriteriaUpdate(
    private val criteriaKey: String,
    private val values: List<String?>
) : (SearchRequestModel) -> Unit {
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.addEnumItem(
            key = criteriaKey,
            value = values.filterNotNull()
        )
    }
}
