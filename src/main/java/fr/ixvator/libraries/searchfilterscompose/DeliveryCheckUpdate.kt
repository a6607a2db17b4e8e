/*
 * Sets the two delivery fields together from one checkbox action.
 */
package fr.ixvator.libraries.searchfilterscompose

import fr.ixvator.core.search.SearchRequestModel

class DeliveryCheckUpdate(
    private val shouldIncludeShippableAds: Boolean,
    private val shippableFilter: Boolean
) : (SearchRequestModel) -> Unit {
    override fun invoke(it: SearchRequestModel) {
        it.includesShippableAds = shouldIncludeShippableAds
        // Written in the same call as includesShippableAds, so the two values never come from
        // different actions.
        it.shippableFilter = shippableFilter
    }
}
