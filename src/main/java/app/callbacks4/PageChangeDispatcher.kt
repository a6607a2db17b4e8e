/*
 * A single ViewPager2 page-change callback whose behaviour is chosen by kind. Kind 0 handles page
 * selection for MultipleAdsActivity, and kind 1 refreshes a fragment lifecycle enforcer on
 * scroll-state and selection changes. Kind 2 forwards events to a list of callbacks. The target is
 * cast on every event according to kind, so a mismatched pair fails with ClassCastException only
 * when an event arrives.
 */
package app.callbacks4

import adsource.SearchResultsFlows
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.logging.Logger2
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.container.multiple.MultipleAdsActivity
import java.util.ArrayList
import java.util.ConcurrentModificationException
import kotlinx.coroutines.launch

public class PageChangeDispatcher(
    private val kind: Int,
    private val target: Any
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Fan-out form: kind 2 with an empty list of capacity 3; callbacks must be in place before
     * dispatch starts, not added during it.
     */
    public constructor() : this(2, ArrayList<ViewPager2.OnPageChangeCallback>(3))
    override fun onPageScrollStateChanged(s: Int) {
        when (kind) {
            0 -> {}
            1 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            else -> {
                // add and remove are not supported when a Dispatcher is already dispatching
                try {
                    (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                        it.onPageScrollStateChanged(s)
                    }
                } catch (e: ConcurrentModificationException) {
                    // The ArrayList iterator fails fast on a change made mid-iteration; that
                    // failure is rethrown as IllegalStateException with the original kept as
                    // cause.
                    throw IllegalStateException(
                        "Adding and removing callbacks during " +
                            "dispatch to callbacks is not supported",
                        e
                    )
                }
            }
        }

    }

    override fun onPageScrolled(pos: Int, posOffset: Float, posOffsetPixels: Int) {
        when (kind) {
            0 -> {}
            // Only kind 2 forwards scroll offsets; kinds 0 and 1 ignore them.
            2 -> try {
                (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                    it.onPageScrolled(pos, posOffset, posOffsetPixels)
                }
            } catch (ex: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    ex
                )
            }
            else -> {}
        }
    }

    override fun onPageSelected(pos: Int) {
        when (kind) {
            0 -> {
                val activity = target as MultipleAdsActivity
                // Negative positions are not processed; they are recorded as a non-fatal
                // IndexOutOfBoundsException instead.
                if (pos > -1) {
                    Logger2.crashReporter().log("MultipleAdsActivity", "$pos/${activity.pagerAdapter.itemCount}")
                    val viewModel = activity.viewModel
                    val state = viewModel.state
                    // Save the old position before overwriting, so moving from page 3 to 4 leaves
                    // previous 3 and current 4.
                    state.previousPosition = state.currentPosition
                    state.currentPosition = pos
                    // getOrNull keeps a position beyond the loaded ads from throwing; such a page,
                    // or an ad without an id, is simply not tracked.
                    val ad = state.ads.getOrNull(pos)
                    if (ad != null) {
                        val adId = ad.id
                        if (adId != null) {
                            viewModel.viewedAdsTracker.track(adId)
                        }
                    }
                    if (viewModel.currentPosition != pos) {
                        viewModel.currentPosition = pos
                    }
                    // With a next-page loader, paging is driven by the loader's own view model;
                    // without one, the search-results flows are told the new position.
                    val nextPageLoader = viewModel.nextPageLoader
                    if (nextPageLoader != null) {
                        val scope = viewModel.viewModelScope
                        val loaderViewModel = nextPageLoader.viewModel
                        val loaderState = loaderViewModel.state
                        when (loaderViewModel.source) {
                            AdSource.NEW_DASHBOARD -> {
                                // Prefetch the next page when the user gets close to the end of the loaded ads
                                if (loaderViewModel.searchRequest != null && !loaderState.endReached &&
                                    pos >= loaderState.ads.size - 11
                                ) {
                                    scope.launch { loaderViewModel.launchNextSearch() }
                                    // The flag is set as soon as the coroutine is launched, not
                                    // when the search finishes.
                                    loaderState.hasLaunchedNextSearch = true
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // requireNotNull throws IllegalArgumentException when no search request
                        // exists, so this branch needs one.
                        requireNotNull(viewModel.searchRequest)
                        // The cast requires the results provider to be SearchResultsFlows; the
                        // position update runs in that provider's own scope.
                        val searchResults = viewModel.searchResultsProvider as SearchResultsFlows
                        searchResults.scope.launch { searchResults.onPositionChanged(pos) }
                    }
                } else {
                    Logger2.crashReporter().recordException(
                        IndexOutOfBoundsException(
                            "Invalid position: size=${activity.pagerAdapter.itemCount} index=$pos"
                        )
                    )
                }
            }
            // Kind 1 refreshes the enforcer on selection in the same way as on a scroll-state
            // change, with the same false argument.
            1 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            else -> try {
                (target as ArrayList<ViewPager2.OnPageChangeCallback>).forEach {
                    it.onPageSelected(pos)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during " +
                        "dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }
}
