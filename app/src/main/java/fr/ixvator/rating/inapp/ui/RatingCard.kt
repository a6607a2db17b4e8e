/*
 * Shows a bordered card with one of three panels, chosen by the current RatingCardState: a rating
 * control, a feedback action, or a recommend action with a dismiss button. All three panels sit in
 * one centred Box and fade in or out through AnimatedItem, so a state change cross-fades the old
 * panel into the new one. The card holds no state of its own and sends user input to the caller's
 * callbacks.
 */
package fr.ixvator.rating.inapp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

@Composable
internal fun RatingCard(
    state: RatingCardState,
    onRatingChanged: (Int) -> Unit,
    onActionClick: (Action) -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.large,
        border = BorderStroke(width = 1.dp, color = SparkTheme.colors.outline),
    ) {
        // Box overlaps its children, so a panel that is fading out and one that is fading in share
        // the same centred spot.
        Box(contentAlignment = Alignment.Center) {

            AnimatedItem(
                visible = state is RatingCardState.Rate,
            ) {
                // AnimatedVisibility keeps composing this content while it fades out, when state
                // has already left Rate. This check then returns early, and it also smart-casts
                // state so value and brandName can be read.
                if (state !is RatingCardState.Rate) return@AnimatedItem
                RatingItem(
                    value = state.value,
                    brandName = state.brandName,
                    onRatingChanged = onRatingChanged,
                    modifier = Modifier.padding(16.dp),
                )
            }

            AnimatedItem(visible = state == RatingCardState.Feedback) {
                FeedbackItem(
                    onActionClick = {
                        onActionClick(Action.Feedback)
                    },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp)
                )
            }

            AnimatedItem(visible = state == RatingCardState.Recommend) {
                RecommendItem(
                    onActionClick = {
                        onActionClick(Action.Recommend)
                    },
                    onDismissClick = onDismissClick,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 18.dp, bottom = 6.dp),
                )
            }
        }
    }
}

/**
 * Both enter and exit use a plain fade, so the panel's size change is not animated the way the
 * default enter and exit of AnimatedVisibility would animate it.
 */
@Composable
fun AnimatedItem(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
        content = content
    )
}
