/*
 * Shows the rating screen for a RatingViewModel, which Hilt provides by default, and opens any URL
 * the view model emits in a browser tab. The rating state LiveData is read as Compose state, and
 * nothing is drawn until it holds a non-null value. Taps on "see more reviews" are passed back to
 * the view model.
 */
package fr.ixvator.features.tortenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.tortenia.ui.rating.RatingScreen
import fr.ixvator.features.tortenia.ui.rating.RatingViewModel

@Composable
public fun RatingTab(
    model: RatingViewModel = hiltViewModel()
) {
    val ratingState by model.ratingState.observeAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The URL observer is registered on entering composition and removed when leaving it, rather
    // than on each recomposition.
    DisposableEffect(model, lifecycleOwner) {
        // A null emission is ignored, so a tab opens only for a non-null URL.
        val observer = Observer<String?> { urlToOpen ->
            urlToOpen?.let { context.openUrlInTab(url = it) }
        }
        model.openUrlEvent.observe(lifecycleOwner, observer)
        // The effect is keyed on model and lifecycleOwner, so if either changes, the old observer
        // is removed here before a new one is registered.
        onDispose { model.openUrlEvent.removeObserver(observer) }
    }

    ratingState?.also {

        RatingScreen(
            state = it,
            onSeeMoreReviewsClicked = model::onSeeMoreReviewsClicked
        )
    }
}
