/*
 * Picks two float values packed into one Long for an ad card. Highlighted items get dark or light
 * gradient ends, and everything else gets size values.
 */
package app.adcard

import app.adcard2.AdCardGradients
import app.listing8.AdItem
import app.results2.ViewSizes
import app.ui2.ComposeUtils

object AdCardColors {

    fun selectColors(
        item: AdItem,
        useDarkStyle: Boolean,
        useLightStyle: Boolean,
    ): Long = when {
        // Dark style wins when both style flags are set, because the when branches are checked in
        // order.
        item.highlight && useDarkStyle -> ComposeUtils.packFloats(
            AdCardGradients.darkStart,
            AdCardGradients.darkEnd,
        )

        item.highlight && useLightStyle -> ComposeUtils.packFloats(
            AdCardGradients.lightStart,
            AdCardGradients.lightEnd,
        )

        else -> ComposeUtils.packFloats(
            ViewSizes.Medium,
            ViewSizes.Large,
        )
    }
}
