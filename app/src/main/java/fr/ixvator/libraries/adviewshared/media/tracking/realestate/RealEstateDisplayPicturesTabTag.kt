package fr.ixvator.libraries.adviewshared.media.tracking.realestate

import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.realestate.RealEstateTag

/**
 * Tag when the photos tab is displayed on a real estate ad.
 */
public class RealEstateDisplayPicturesTabTag(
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
        const val VALUE_STEP_NAME = "tab_photos"
        /**
         * The action and path are the same as in the 360 tour tab tag, so only the step name tells
         * the two tabs apart.
         */
        const val VALUE_ACTION = "photos|360"
        const val VALUE_PATH = "gallery_inside"

    }

}
