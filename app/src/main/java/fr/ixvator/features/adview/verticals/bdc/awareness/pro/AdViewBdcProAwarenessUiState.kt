/*
 * Models what the pro awareness block shows for an ad: either nothing, or a list of rows
 * describing how the item reaches the buyer. Every shipping variant goes through one shared
 * constructor that puts its own first row ahead of two fixed rows for returns and protection, so
 * the variants differ only in that first row. Two variants also carry a formatted price, kept as a
 * separate property rather than inside the rows.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed class AdViewBdcProAwarenessUiState {
    object NoShipping : AdViewBdcProAwarenessUiState()

    /**
     * items defaults to three rows in a fixed order: firstItem, then returns, then secured. A
     * subclass that passed its own items would replace all three, and firstItem would then be
     * ignored.
     */
    sealed class ShippingInfo(
        firstItem: AdViewBdcProAwarenessItem,
        val items: ImmutableList<AdViewBdcProAwarenessItem> = listOf(
            firstItem,
            AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Smiley,
                textRes = BdcProAwarenessString.Returns,
            ),
            AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Protection,
                textRes = BdcProAwarenessString.Secured,
            ),
        ).toImmutableList(),
    ) : AdViewBdcProAwarenessUiState() {

        object ClickAndCollect : ShippingInfo(
            firstItem = AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Store,
                textRes = BdcProAwarenessString.ClickAndCollectOnly,
            ),
        )

        object FreeShipping : ShippingInfo(
            firstItem = AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Package,
                textRes = BdcProAwarenessString.ShippingFree,
            ),
        )

        object FreeShippingOrClickAndCollect : ShippingInfo(
            firstItem = AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Store,
                textRes = BdcProAwarenessString.ClickAndCollectFree,
            ),
        )

        /**
         * Equality and hashCode depend only on formattedPrice, because items is declared in the
         * parent and not in this primary constructor.
         */
        data class Shipping(val formattedPrice: String) : ShippingInfo(
            firstItem = AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Package,
                textRes = BdcProAwarenessString.ShippingArgs,
            ),
        )

        /**
         * Starts with the Package icon even though click and collect is offered, unlike the
         * click-and-collect-only variants, which use Store.
         */
        data class ShippingOrClickAndCollect(val formattedPrice: String) : ShippingInfo(
            firstItem = AdViewBdcProAwarenessItem(
                startIcon = BdcProAwarenessIcon.Package,
                textRes = BdcProAwarenessString.ClickAndCollectArgs,
            ),
        )
    }
}
