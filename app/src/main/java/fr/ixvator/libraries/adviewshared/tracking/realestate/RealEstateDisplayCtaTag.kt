/*
 * Tracking tag for the display of the real estate gallery call to action, built by RealEstateTag
 * from these two values.
 */
package fr.ixvator.libraries.adviewshared.tracking.realestate

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad

@StabilityInferred(parameters = 1)
class RealEstateDisplayCtaTag(ad: Ad, user: User) :
    RealEstateTag(ad, user, VALUE_STEP_NAME, VALUE_ACTION) {

    private companion object {
        const val VALUE_STEP_NAME = "gallery"
        const val VALUE_ACTION = "cta_display"
    }
}
