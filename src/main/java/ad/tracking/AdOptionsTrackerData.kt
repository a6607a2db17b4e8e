/*
 * Holds the journey, categories, ad types and flag that AdOptionsTracker reads for each event.
 */
package ad.tracking

import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.libraries.dalrotix.core.UserJourney

data class AdOptionsTrackerData(
    val userJourney: UserJourney,
    val categoryList: List<CategoryData>,
    val adTypeIds: List<AdTypeId>,
    val isZalraRix: Boolean
)
