package fr.ixvator.libraries.adviewshared.media.tracking.realestate

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.realestate.RealEstateTag

/**
 * Tag when the 360 virtual tour tab is displayed on a real estate ad.
 */
public class RealEstateDisplayVirtualTourTabTag(
    ad: Ad,
    user: User
) : RealEstateTag(
    ad = ad,
    user = user,
    stepName = VALUE_STEP_NAME,
    action = VALUE_ACTION,
    path = VALUE_PATH
) {

    private companion object {

        /**
         * All tag values
         */
        const val VALUE_STEP_NAME = "tab_360"
        /**
         * Shared with the photos tab tag, so both tabs report under one action and path and differ
         * only by step name "tab_360".
         */
        const val VALUE_ACTION = "photos|360"
        const val VALUE_PATH = "gallery_inside"

    }

}
