/*
 * Copies a checkbox state into the request's title-only flag when applied.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class TitleOnlyCheckUpdate(private val isChecked: Boolean) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.isTitleOnly = isChecked
    }
}
