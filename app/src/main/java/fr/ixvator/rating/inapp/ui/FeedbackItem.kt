/*
 * Draws a feedback prompt: a centred headline above a filled button, with an illustration to its
 * right. The button does nothing itself; each click goes to the caller's onActionClick. The
 * headline is a separate composable, so it can also be used on its own.
 */
package fr.ixvator.rating.inapp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.rating.R

@Composable
internal fun FeedbackItem(
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The column sits to the left of the illustration with a 16 dp gap, and both are centred
    // vertically; the caller's modifier applies to the whole row only.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    FeedbackItemTitle()
                    VerticalSpacer(8.dp)
                    ButtonFilled(
                        onClick = onActionClick,
                        text = stringResource(id = R.string.rating_feedback_item_action),
                        size = ButtonSize.Medium,
                        intent = ButtonIntent.Main
                    )
                }
            )
            HorizontalSpacer(16.dp)
            Illustration(R.drawable.rating_feedback_illustration, null)
        }
    )
}

/**
 * Shows only the headline text; the caller's modifier is passed straight to Text.
 */
@Composable
internal fun FeedbackItemTitle(
    modifier: Modifier = Modifier
) {
    // The text is centred so that a title over several lines lines up above the column's centred
    // button.
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.rating_feedback_item_title),
        textAlign = TextAlign.Center,
        style = SparkTheme.typography.headline2
    )
}
