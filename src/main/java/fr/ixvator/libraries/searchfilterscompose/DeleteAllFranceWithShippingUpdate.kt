/*
 * Turns off shippable ads in the request, leaving shippableFilter as it is.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

object DeleteAllFranceWithShippingUpdate : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.includesShippableAds = false
    }
}
