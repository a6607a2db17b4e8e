/*
 * Returns the ad's category id for an ad source, the deeplink's own category id for a deeplink
 * source, and null when there is no source.
 */
package fr.ixvator.features.selvirio.ui

import fr.ixvator.features.selvirio.SelviRioNavigator

fun getCategoryFromSource(source: SelviRioNavigator.Source?): String? =
    when (source) {
        is SelviRioNavigator.Source.FromAd -> source.ad.category?.id
        is SelviRioNavigator.Source.FromDeeplink -> source.categoryId
        null -> null
    }
