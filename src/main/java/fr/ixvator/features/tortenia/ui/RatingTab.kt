package fr.ixvator.features.tortenia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel

import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.tortenia.ui.rating.RatingScreen
import fr.ixvator.features.tortenia.ui.rating.RatingViewModel

@Composable
public fun RatingTab(
    model: RatingViewModel = hiltViewModel()
) {
    val ratingState by model.ratingState.observeAsState()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, so the URL observer is registered once on entering composition rather than on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.openUrlEvent.observeNotNull(lifecycleOwner = lifecycleOwner) { urlToOpen ->
            context.openUrlInTab(url = urlToOpen)
        }
    }

    // With no initial value, ratingState stays null until the LiveData emits, and nothing is drawn
    // until then.
    ratingState?.also {

        RatingScreen(
            state = it,
            onSeeMoreReviewsClicked = model::onSeeMoreReviewsClicked
        )
    }
}
