/*
 * Clears the keyword text by setting keywords to null; all other filters stay as they are.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

object ToolbarClearButtonClickUpdate : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.keywords = null
    }
}
