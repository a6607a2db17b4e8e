/*
 * Holds the origin and banner variant that EstimationTracker reports as a banner display event.
 */
package app.coroutines8

import banner.BannerVariant
import fr.ixvator.usecases.garnotec.model.OriginModel

internal data class ImpressionEvent(
    val origin: OriginModel,
    val variant: BannerVariant,
) : PreEstimateEvent
