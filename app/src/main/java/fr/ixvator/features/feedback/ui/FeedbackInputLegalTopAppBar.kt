/*
 * Draws the top bar for the feedback flow's legal reminder screen: a localized title and one close
 * action whose click goes to the caller, with the button tagged so UI tests can find it.
 */
package fr.ixvator.features.feedback.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedback.R

/**
 * Tag put on the close button. Tests look the button up by this exact string, so renaming it
 * breaks them.
 */
@VisibleForTesting
internal const val CLOSE_LEGAL_TOP_APP_BAR_BUTTON_TAG = "closeLegalTopAppBarButton"

@ExperimentalMaterial3Api
@Composable
internal fun FeedbackInputLegalTopAppBar(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {}
) {
    TopAppBar(
        modifier = modifier,
        title = { Text(text = stringResource(R.string.feedback_reminder_top_bar_title)) },
        actions = {
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier.testTag(CLOSE_LEGAL_TOP_APP_BAR_BUTTON_TAG)
            ) {
                // The close icon has a localized content description so accessibility services
                // announce what the button does.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.feedback_ui_content_description_close)
                )
            }
        }
    )
}
