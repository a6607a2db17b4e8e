/*
 * Describes one ad request: the unit, its position, category context, user location, consent and
 * region. Only keyValues, userGeolocation and isPersonalizedAdsAllowed lack defaults, so every
 * caller must supply them.
 */
package ad.model

import fr.ixvator.core.common.LatLng
import java.io.Serializable

data class PubRequest(
    val unitId: String = "",
    val position: Int = 0,
    val keyValues: List<String>?,
    val pubType: PubType? = null,
    val isTablet: Boolean = false,
    val categoryName: String? = null,
    val categoryId: String? = null,
    val categoryParentName: String? = null,
    val categoryParentId: String? = null,
    val userGeolocation: LatLng?,
    val isPersonalizedAdsAllowed: Boolean,
    val contentUrl: String? = null,
    val region: List<Int> = emptyList(),
    val isCarouselAvailableInListing: Boolean = false
) : Serializable {
    /**
     * Returns a copy with only unitId replaced, so the original request stays unchanged and can be
     * reused for other units.
     */
    fun withUnitId(unitId: String) = copy(unitId = unitId)
}
