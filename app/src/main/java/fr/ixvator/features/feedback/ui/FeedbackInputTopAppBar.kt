/*
 * Shows the feedback input screen's top bar, with the help string as its title and a single close
 * button that passes taps to onCloseClick.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.feedback.R

/**
 * Test Tag for UI unit tests.
 */
@VisibleForTesting
internal const val CLOSE_TOP_APP_BAR_BUTTON_TAG = "closeTopAppBarButton"

/**
 * onCloseClick defaults to a no-op, so a caller that leaves it out gets a close button that does
 * nothing when tapped.
 */
@Composable
@ExperimentalMaterial3Api
internal fun FeedbackInputTopAppBar(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) {
    // The caller's modifier styles the bar itself, while the button gets a fresh Modifier carrying
    // CLOSE_TOP_APP_BAR_BUTTON_TAG so UI tests can find it.
    TopAppBar(
        title = { Text(text = stringResource(id = R.string.help)) },
        modifier = modifier,
        actions = {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.testTag(CLOSE_TOP_APP_BAR_BUTTON_TAG)
            ) {
                // The content description gives screen readers a label, since the close icon has
                // no visible text.
                Icon(
                    sparkIcon = SparkIcons.Close,
                    contentDescription = stringResource(id = R.string.close_icon)
                )
            }
        }
    )
}
