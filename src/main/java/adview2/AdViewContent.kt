/*
 * Draws the ad view screen from the view model's state. Index 0 applies AppTheme and renders a
 * nested instance with index 1, which collects the state and picks the UI. A loaded ad fills the
 * activity's Container with top and main sections, a paged state shows a gallery pager, and the
 * other states show plain text.
 */
package adview2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import designkit.GalleryPager
import flowstate.collectState
import fr.ixvator.features.adview.AdViewActivity
import pagecontent.AdViewPageContent
import pagerstate.rememberGalleryPagerState
import textkit.BodyText
import theme.AppTheme

internal class AdViewContent(
    private val activity: AdViewActivity,
    private val index: Int,
) {
    // Index 0 wraps the screen in the theme, any other index renders the ad view state.
    @Composable
    operator fun invoke() {
        when (index) {
            0 -> AppTheme {
                AdViewContent(activity, 1)()
            }
            else -> {
                val viewModel = activity.viewModel
                val dynamicStore = activity.dynamicStore
                when (val state = viewModel.state.collectState().value) {
                    AdViewIdleState, AdViewLoadingState -> BodyText("Idle/Loading")
                    is AdViewLoadedState -> {
                        // The store is updated before the factory call, so the holder is created
                        // from a store that already holds this ad.
                        dynamicStore.update(state.ad)
                        val adViewHolder = activity.adViewFactory.create(dynamicStore)
                        activity.Container(
                            { AdViewContainer(adViewHolder, activity, 0)(this) },
                            { AdViewContainer(adViewHolder, activity, 1)(this) },
                            null,
                        )
                    }
                    is AdViewPagedState -> {
                        val initialPage = state.initialPage
                        // remember, keyed on the state, creates a new page-count provider only
                        // when a different paged state instance arrives; index 0 makes it return
                        // the state's item count.
                        val pageCount = remember(state) { ActionDispatcher(0, state) }
                        GalleryPager(
                            rememberGalleryPagerState(initialPage, pageCount),
                            pageContent = AdViewPageContent(7, activity, state),
                        )
                    }
                    is AdViewErrorState -> BodyText("AdViewState.Error: " + state.message)
                }
            }
        }
    }
}
