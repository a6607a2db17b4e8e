/*
 * Builds a model update that writes a fixed checkbox state into the search request's urgent flag.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

private class UrgentCheckUpdate(
    private val isChecked: Boolean,
) : Function1<SearchRequestModel, Unit> {
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.isUrgent = isChecked
    }
}
