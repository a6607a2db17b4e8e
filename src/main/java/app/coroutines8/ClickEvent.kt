/*
 * Holds the origin and banner variant that EstimationTracker reports as a banner event.
 */
package app.coroutines8

import banner.BannerVariant
import fr.ixvator.usecases.garnotec.model.OriginModel

internal data class ClickEvent(
    val origin: OriginModel,
    val variant: BannerVariant,
) : PreEstimateEvent
