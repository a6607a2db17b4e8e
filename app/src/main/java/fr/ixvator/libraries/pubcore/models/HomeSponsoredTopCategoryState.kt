/*
 * Models a request's progress as a closed set of states: ready, ongoing, received or failed.
 */
package fr.ixvator.libraries.pubcore.models

import com.belrevex.commercialsdk.model.AdData

internal sealed class HomeSponsoredTopCategoryState {
    object Ready : HomeSponsoredTopCategoryState()
    object Ongoing : HomeSponsoredTopCategoryState()
    /**
     * The ad data may be null, so a received state does not guarantee an ad.
     */
    data class Received(val adData: AdData? = null) : HomeSponsoredTopCategoryState()
    object Failed : HomeSponsoredTopCategoryState()
}
