/*
 * Builds the page lambda for a looping pager. Page numbers past the list wrap by modulo onto the
 * pages, and kind chooses how each element is cast and rendered. Each page reports its ad state
 * into the shared map under its wrapped index.
 */
package ads2

import adslot.AdSlot
import adviews.AdSlotView
import adviews.HeaderAdView
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import headerad.HeaderAd
import kotlinx.collections.immutable.ImmutableList

/**
 * Page content of a looping ad pager: [kind] 0 shows [AdSlot] pages, any other kind [HeaderAd] pages.
 */
fun PagerPageContent(
    pages: ImmutableList<*>,
    advertisingStates: MutableState<Map<Int, AdvertisingState>>,
    kind: Int,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val index = page % pages.size
    when (kind) {
        // Each element is cast to AdSlot, so an element of another type throws a
        // ClassCastException.
        0 -> {
            // Keyed on the wrapped index, so the callback stays the same across recompositions.
            // Pages that wrap to the same index write to the same map key.
            val onAdvertisingStateChange = remember(index) {
                AdvertisingStateUpdater(index, 1, advertisingStates)
            }
            // The tag is the raw page number, so wrapped copies of one slot get different tags.
            AdSlotView(
                slot = pages[index] as AdSlot,
                tag = page.toString(),
                onAdvertisingStateChange = onAdvertisingStateChange,
            )
        }

        else -> {
            // The second argument only fills the updater's kind field; invoke reads just index and
            // state.
            val onAdvertisingStateChange = remember(index) {
                AdvertisingStateUpdater(index, 0, advertisingStates)
            }
            HeaderAdView(
                ad = pages[index] as HeaderAd,
                onAdvertisingStateChange = onAdvertisingStateChange,
            )
        }
    }
}
