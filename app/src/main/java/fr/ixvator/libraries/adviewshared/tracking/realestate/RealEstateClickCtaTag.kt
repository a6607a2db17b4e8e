/*
 * Tracking tag for a click on the real estate gallery call to action, handing step name and action
 * to RealEstateTag.
 */
package fr.ixvator.libraries.adviewshared.tracking.realestate

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad

@StabilityInferred(parameters = 1)
class RealEstateClickCtaTag(ad: Ad, user: User) :
    RealEstateTag(ad, user, VALUE_STEP_NAME, VALUE_ACTION) {

    private companion object {
        /**
         * Same step name as RealEstateDisplayCtaTag; only the action tells the two apart.
         */
        const val VALUE_STEP_NAME = "gallery"
        const val VALUE_ACTION = "event_cta"
    }
}
