/*
 * Applies the include-shippable-ads choice returned from another activity, and changes only that
 * single flag.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class IncludeShippableAdsActivityResultUpdate(private val shouldIncludeShippableAds: Boolean) :
    (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.includesShippableAds = shouldIncludeShippableAds
    }
}
