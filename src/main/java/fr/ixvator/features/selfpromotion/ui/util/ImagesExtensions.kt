/*
 * Picks the image URI for the current screen: the large variant on tablets or in landscape,
 * otherwise the short one; either may be null.
 */
package fr.ixvator.features.selfpromotion.ui.util

import android.content.res.Resources
import android.net.Uri
import fr.ixvator.common.android.extensions.ResourcesUtils
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionContentUIModel

fun SelfPromotionContentUIModel.Images.fetchUriFromScreen(
    resources: Resources
): Uri? = when {
    ResourcesUtils.isTabletOrLandscape(resources) -> largeUri
    else -> shortUri
}
