/*
 * Marks the request's source with the fixed value 2, overwriting any earlier source.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

object SubmitButtonClickUpdate : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.source = 2
    }
}
