/*
 * Shows a rating card in Compose: it gets a Hilt view model, collects its state, passes the view
 * model's events to a handler, and draws the card wired to the view model's callbacks. It also
 * reports a selected non-zero rating back to the view model, but only after that rating has stayed
 * unchanged for a short delay.
 */
package fr.ixvator.rating.inapp.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.rating.inapp.ui.RatingCard
import fr.ixvator.rating.inapp.ui.RatingCardState
import fr.ixvator.rating.inapp.ui.RatingCardViewModel
import fr.ixvator.rating.inapp.ui.RatingEventHandler
import kotlinx.coroutines.delay
import javax.inject.Inject

@Stable
public class RatingCardNavigatorImpl @Inject constructor() : RatingCardNavigator {

    @Composable
    override fun Composable(modifier: Modifier) {
        val viewModel: RatingCardViewModel = hiltViewModel()
        val state by viewModel.state.collectAsState()

        RatingEventHandler(events = viewModel.events)
        RatingCard(
            state = state,
            onRatingChanged = viewModel::onRatingChanged,
            onActionClick = viewModel::onActionClick,
            onDismissClick = viewModel::onDismissClick,
            modifier = modifier,
        )

        RatingDisplayTimer(state) { rating -> viewModel.notifyRatingDisplayed(rating) }
    }

    @Composable
    fun RatingDisplayTimer(state: RatingCardState, notifyRatingDisplayed: (value: Int) -> Unit) {
        val rate = (state as? RatingCardState.Rate)
        val trackingValue: Int? = rate?.value

        // The effect is keyed on the rating, so a new value cancels the pending delay. For
        // example, 3 then 4 within 300 ms reports only 4. A state that is not Rate, or a value of
        // 0, reports nothing.
        LaunchedEffect(trackingValue) {
            val trackValue = rate?.value ?: return@LaunchedEffect
            if (trackValue == 0) return@LaunchedEffect

            delay(RATING_DISPLAY_DURATION)
            notifyRatingDisplayed(trackValue)
        }
    }
}
