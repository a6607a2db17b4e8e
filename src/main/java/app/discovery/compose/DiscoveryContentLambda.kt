/*
 * Two callbacks for the discovery fragment, chosen by kind. Kind 0 is composable content: it
 * builds four navigation callbacks bound to the fragment and caches each one in the composer. It
 * then hands them, with the fragment's discoveryNavigator, to DiscoveryScreenContent. Any other
 * kind is the listing callback, which turns an ad id and a listing source into a ShowListing
 * intent on the placeholder fragment's view model.
 */
package app.discovery.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.discovery.ui.DiscoveryFragmentNew
import fr.ixvator.discovery.ui.DiscoveryPlaceholderFragment
import navigation.DiscoveryScreenContent

class DiscoveryContentLambda(
    @JvmField val fragment: DiscoveryFragmentNew,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Bits 0 and 1 decide skipping: changed = 2 skips, while 3 or 0 runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val fragmentRef = fragment
                    val discoveryNavigator = fragmentRef.discoveryNavigator
                    // Each callback has its own remembered slot, read in this fixed order, so
                    // reordering these reads would mix up the slots. A callback is rebuilt only
                    // when the fragment instance changed or its slot is still Composer.Empty;
                    // otherwise recompositions keep passing the same objects.
                    val x = composer.changedInstance(fragmentRef)
                    var it = composer.rememberedValue()
                    if (x || it == Composer.Empty) {
                        it = DiscoveryNavigationLambda(fragmentRef, 0)
                        composer.updateRememberedValue(it)
                    }
                    val showSearch = it as (Any?) -> Any
                    val x2 = composer.changedInstance(fragmentRef)
                    var it2 = composer.rememberedValue()
                    if (x2 || it2 == Composer.Empty) {
                        it2 = DiscoveryNavigationLambda(fragmentRef, 1)
                        composer.updateRememberedValue(it2)
                    }
                    val onShowQuickReply = it2 as (Any?) -> Any
                    val x3 = composer.changedInstance(fragmentRef)
                    var it3 = composer.rememberedValue()
                    if (x3 || it3 == Composer.Empty) {
                        it3 = DiscoveryNavigationLambda(fragmentRef, 2)
                        composer.updateRememberedValue(it3)
                    }
                    val showDiscoveryListing = it3 as (Any?) -> Any
                    val x4 = composer.changedInstance(fragmentRef)
                    var it4 = composer.rememberedValue()
                    if (x4 || it4 == Composer.Empty) {
                        // The listing callback is this class again with kind 1, which runs the
                        // else branch below.
                        it4 = DiscoveryContentLambda(fragmentRef, 1)
                        composer.updateRememberedValue(it4)
                    }
                    val showListing = it4 as (Any?, Any?) -> Any
                    val content = DiscoveryScreenContent(
                        discoveryNavigator,
                        showSearch,
                        onShowQuickReply,
                        showDiscoveryListing,
                        showListing,
                        Modifier,
                        0,
                    )
                    androidx.compose.runtime.internal.ComposableLambda(content, true, -796549662).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Callers must pass a Long id and a SearchRequest.ListingSource. Nothing happens
                // when the fragment has no discoveryListener, and a listener that is not a
                // DiscoveryPlaceholderFragment throws on the cast.
                val adId = p1 as Long
                val directSearch = p2 as SearchRequest.ListingSource
                val discoveryListener = fragment.discoveryListener
                if (discoveryListener != null) {
                    (discoveryListener as DiscoveryPlaceholderFragment).viewModel.events.value =
                        ShowListing(adId, false, directSearch)
                }
                return Unit
            }
        }
    }
}
