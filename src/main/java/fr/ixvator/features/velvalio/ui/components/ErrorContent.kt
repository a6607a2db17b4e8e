/*
 * Shows this feature's error screen inside VelvaLioContainer: a row with a close button aligned to
 * the end, then a generic error block with a title, a message and a retry button.
 * ErrorConsentHeader draws the same close row on its own. Neither function holds state; they only
 * pass the caller's onRetry and onClose callbacks to the buttons.
 */
package fr.ixvator.features.velvalio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.features.velvalio.R
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * The caller's modifier goes only to VelvaLioContainer. The children start from a fresh Modifier,
 * so the caller's modifier does not reach the error block's padding or width.
 */
@Composable
internal fun ErrorContent(
    onRetry: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    VelvaLioContainer(modifier, {
        Column {
            // Close button aligned to the end of the header row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.minimumTouchTargetSize()
                ) {
                    // With a null contentDescription, accessibility services get no label for the
                    // close icon.
                    Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
                }
            }
            // The padding is applied before bodyWidth, so the width rule acts inside bodyMargin on
            // each side, with bodyMargin above and gutter below. Texts are passed as resource ids.
            GenericError(
                modifier = Modifier
                    .padding(horizontal = Layout.bodyMargin)
                    .padding(top = Layout.bodyMargin, bottom = Layout.gutter)
                    .bodyWidth(),
                title = R.string.velvalio_error_title,
                message = R.string.velvalio_error_message,
                button = GenericErrorButton(
                    title = R.string.velvalio_error_retry_button,
                    onClick = onRetry
                )
            )
        }
    })
}

/**
 * Draws the same end-aligned close row as ErrorContent, with no container or error body. It takes
 * no modifier, so it always fills the available width.
 */
@Composable
internal fun ErrorConsentHeader(onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(
            onClick = onClose,
            modifier = Modifier.minimumTouchTargetSize()
        ) {
            Icon(sparkIcon = SparkIcons.Close, contentDescription = null)
        }
    }
}
