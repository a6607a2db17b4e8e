/*
 * Renders the ad's share bar from the view model's event state in two forms: one with scroll
 * progress fixed at zero, and one whose progress follows a nested scroll view. Both forward back,
 * share and favorite taps to the view model as event classes and show the saved count as text. In
 * the scroll form, a scroll listener and a fraction calculator are linked through one remembered
 * float state.
 */
package adview.conditions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.core.widget.NestedScrollView
import app.binding2.IndexedViewBinding
import app.adview.container.AdDetailViewModel
import dimensions.getContentWidth
import adview.events.BackEvent
import adview.events.FavoriteState
import adview.events.ShareEvent
import lifecycle.collectAsStateWithLifecycle
import state.collectAsState
import toolbar.ShareBarContent

@Composable
fun ConditionsSection(
    viewModel: AdDetailViewModel,
    onBack: Boolean,
    showShare: Boolean
) {
    val state by viewModel.events.collectAsState()
    val savedCount by viewModel.countFlow.collectAsStateWithLifecycle()
    // Nothing is drawn until the event state is non-null, and a null saved count is passed as null
    // rather than as text.
    state?.let { state ->
        ShareBarContent(
            itemState = state.subject,
            isFavorite = state.isSaved,
            onBack = onBack,
            onBackPressed = { viewModel.onEvent(BackEvent::class) },
            onShare = { viewModel.onEvent(ShareEvent::class) },
            onFavorite = { viewModel.onEvent(FavoriteState::class) },
            showShare = showShare,
            scrolledPercentage = 0f,
            savedCount = savedCount?.toString(),
        )
    }
}

@Composable
fun ConditionsScrollBinding(
    binding: IndexedViewBinding,
    viewModel: AdDetailViewModel,
    onBack: Boolean,
    showShare: Boolean
) {
    val contentWidth = getContentWidth()
    val state by viewModel.events.collectAsState()
    // Remembered so the same float state survives recomposition, and both the listener and the
    // fraction calculator hold this one instance.
    val threshold = remember { mutableFloatStateOf(0f) }
    val scrolledPercentage by remember {
        // Readers of the derived value recompose only when the computed fraction changes, not on
        // every write to the state it reads.
        derivedStateOf(ScrollFractionCalculator(contentWidth, threshold))
    }

    val savedCount by viewModel.countFlow.collectAsStateWithLifecycle()
    state?.let { state ->
        ShareBarContent(
            itemState = state.subject,
            isFavorite = state.isSaved,
            onBack = onBack,
            onBackPressed = { viewModel.onEvent(BackEvent::class) },
            onShare = { viewModel.onEvent(ShareEvent::class) },
            onFavorite = { viewModel.onEvent(FavoriteState::class) },
            showShare = showShare,
            scrolledPercentage = scrolledPercentage,
            savedCount = savedCount?.toString(),
        )
    }
    // The listener shares the remembered float state that the scroll fraction is derived from.
    val changeListener = remember {
        // Remembering keeps one listener instance, so setting it again on each recomposition
        // reattaches the same object.
        ScrollListener(threshold)
    }
    (binding.secondView as NestedScrollView).setOnScrollChangeListener(changeListener)
}
