/*
 * Shows a recommendation prompt as a horizontal row: a centered column with a title, a filled main
 * button and a neutral text-link button, then an illustration to its right. Both click handlers
 * come from the caller and the composable keeps no state, so the caller decides what acting on or
 * dismissing the prompt does.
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
import com.fenlelia.spark.components.text.TextLinkButton
import fr.ixvator.rating.R

@Composable
fun RecommendItem(
    onActionClick: () -> Unit,
    onDismissClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer Row, and CenterVertically lines the
    // illustration up with the middle of the text column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            RecommendItemTitle()

            VerticalSpacer(16.dp)

            ButtonFilled(
                text = stringResource(id = R.string.rating_recommend_item_action),
                onClick = onActionClick,
                size = ButtonSize.Medium,
                intent = ButtonIntent.Main
            )

            // The gap between the two buttons is 4.dp, a quarter of the 16.dp that separates the
            // title from the main button.
            VerticalSpacer(4.dp)

            TextLinkButton(
                text = stringResource(id = R.string.rating_recommend_item_dismiss),
                onClick = onDismissClick,
                size = ButtonSize.Medium,
                intent = ButtonIntent.Neutral
            )
        }

        HorizontalSpacer(16.dp)

        Illustration(
            R.drawable.rating_recommend_illustration,
            null,
        )

    }
}

/**
 * The modifier goes to the Text itself; RecommendItem calls this with the default.
 */
@Composable
fun RecommendItemTitle(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.rating_recommend_item_title),
        style = SparkTheme.typography.headline2,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}
