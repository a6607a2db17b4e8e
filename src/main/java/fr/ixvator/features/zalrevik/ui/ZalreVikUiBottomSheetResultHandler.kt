/*
 * Adapts handleBottomSheetResult into a single-argument callback, so a bottom sheet can report its
 * result without holding the navigation callback, the view model or the two shared states. These
 * four dependencies are captured at construction and passed along unchanged with each result.
 * invoke returns whatever handleBottomSheetResult returns.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState
import fr.ixvator.features.zalrevik.ui.listing.ZalreVikNavigationEvents
import fr.ixvator.features.zalrevik.ui.listing.ProfilePublicListingSortType
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetMode
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetResult

internal class ZalreVikUiBottomSheetResultHandler(
    private val onNavigationEvent: (ZalreVikNavigationEvents) -> Unit,
    private val viewModel: ProfileHeaderViewModel,
    private val sortType: MutableState<ProfilePublicListingSortType>,
    private val sheetMode: MutableState<BottomSheetMode>,
) : (BottomSheetResult) -> Unit {
    override fun invoke(bottomSheetResult: BottomSheetResult) =
        handleBottomSheetResult(
            result = bottomSheetResult,
            onNavigationEvent = onNavigationEvent,
            viewModel = viewModel,
            sortType = sortType,
            sheetMode = sheetMode
        )
}
