/*
 * A ReadMarkerState bundling an AdViewNavigator with a non-null ad id and its AdSource.
 */
package addetail.state

import adview2.AdViewNavigator
import fr.ixvator.core.ad.AdSource

data class ToAdView(
    val adViewNavigator: AdViewNavigator,
    val adId: String,
    val adSource: AdSource
) : ReadMarkerState()
