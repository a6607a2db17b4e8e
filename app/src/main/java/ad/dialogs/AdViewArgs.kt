/*
 * Groups an ad's source, list position and search request, plus an optional referrer.
 */
package ad.dialogs

import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel

internal data class AdViewArgs(
    val source: AdSource,
    val position: Int,
    val searchRequestModel: SearchRequestModel,
    val adReferrerInfo: String? = null,
)
