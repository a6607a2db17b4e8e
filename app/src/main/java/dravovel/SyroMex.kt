/*
 * Bundles a price range, percentile prices, recommended ads and a tracking string.
 */
package dravovel

import fr.ixvator.core.Price

data class SyroMex(
    val minPrice: Price,
    val maxPrice: Price,
    val trackingDravoVel: String,
    val recommendedAds: ArrayList<DravoVelAd>,
    val percentiles: List<Price>,
)
