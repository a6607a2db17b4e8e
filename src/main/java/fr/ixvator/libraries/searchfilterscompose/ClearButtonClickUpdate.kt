/*
 * Resets the whole request: dynamic filters are cleared first, then the model is reset to its
 * defaults.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

object ClearButtonClickUpdate : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.clearDynamicFilters()
        it.resetToDefaultSearchRequestModel()
        // Set after the reset, so title-only always ends false, whatever the reset leaves there.
        it.isTitleOnly = false
    }
}
