/*
 * Search effect pairing a search request model with an ad that may be null.
 */
package app.search2

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel

class ShowSearchAd(
    val searchRequestModel: SearchRequestModel,
    val ad: Ad?
) : SearchEffect()
