/*
 * Renders the error state of the notification preferences screen as one outlined card that stacks,
 * left-aligned in a column, a decorative illustration, a title, a muted caption and a retry
 * button. It holds no state of its own. The only way out of this state is the caller's onRetry
 * lambda, which is passed straight to the button and runs on each click.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.refresh
import fr.ixvator.features.notificationpreferences.R

/**
 * Error component to be display when error on notification preferences screen.
 *
 * @param modifier Styling of the component.
 * @param onRetry The callback to be called when customer clicks on the retry button.
 */
@Composable
internal fun NotificationPreferencesErrorCard(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so its settings wrap outside the full width
    // and the 16dp padding on start, top and end; no bottom padding is added here. The container
    // uses the theme background so the card blends with the screen.
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.background,
        ),
        border = CardDefaults.outlinedCardBorder(false),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {
                // A null content description makes accessibility services treat the image as
                // decorative, so the title below carries the message. Its 32dp side insets keep it
                // narrower than the texts' 16dp.
                Illustration(
                    drawableRes = R.drawable.notificationpreferences_error_image,
                    contentDescription = null,
                    modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp),
                )

                // The 24dp top gap separates the title from the illustration.
                Text(
                    text = stringResource(id = R.string.notificationpreferences_error_title),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    style = SparkTheme.typography.headline2,
                )

                // The caption sits only 4dp under the title so the two read as one block, and the
                // neutral colour sets it apart.
                Text(
                    text = stringResource(id = R.string.notificationpreferences_error_content),
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption,
                )

                // Only vertical padding is set, so the button lines up with the column's left edge
                // and not with the 16dp inset of the texts.
                ButtonGhost(
                    text = stringResource(R.string.notificationpreferences_retry),
                    icon = SparkIcons.refresh,
                    modifier = Modifier.padding(vertical = 8.dp),
                    onClick = onRetry,
                )
            }
        },
    )
}
