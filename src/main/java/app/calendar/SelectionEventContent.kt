/*
 * Builds two footer areas, and each one switches between a normal view and a confirmation view
 * with AnimatedContent keyed on isConfirmationDisplayed. Every button only sends a UserIntent
 * through onUserIntent. The caller holds the state and decides when confirmation shows and when an
 * upload is running. The entry buttons are disabled during an upload, while the confirmation
 * buttons receive the progress flag instead.
 */
package app.calendar

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ActionButton
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.PrimaryButton
import buttons.SecondaryButton
import components.SectionDivider
import dimensions.contentSpacing
import icons.dangerActionIcon

@Composable
internal fun SelectionEventContent(
    isConfirmationDisplayed: Boolean,
    isUploadInProgress: Boolean,
    onUserIntent: (UserIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Flipping the Boolean animates between the two branches. The branch is chosen from the
    // lambda's parameter, not the outer flag, so the outgoing content keeps drawing its old state
    // during the transition.
    AnimatedContent(
        targetState = isConfirmationDisplayed,
        label = "",
        modifier = modifier,
    ) { showConfirmation ->
        if (showConfirmation) {
            Column(verticalArrangement = Arrangement.spacedBy(contentSpacing)) {
                SelectionEventHeader(
                    title = stringResource(2132086767),
                    description = stringResource(2132086765),
                    modifier = Modifier.fillMaxWidth(),
                )
                // Confirm sends ConfirmUpload and cancel sends CancelUpload. The upload flag is
                // passed on as isInProgress instead of disabling the buttons here.
                ConfirmationButtons(
                    isInProgress = isUploadInProgress,
                    onConfirmClick = { onUserIntent(ConfirmUpload) },
                    onCancelClick = { onUserIntent(CancelUpload) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else {
            // Each button has weight 1f, so the row width is split equally. Both are disabled
            // during an upload, so neither dismiss nor continue can fire again while it runs.
            Row(horizontalArrangement = Arrangement.spacedBy(contentSpacing)) {
                SecondaryButton(
                    onClick = { onUserIntent(DismissDialog) },
                    text = stringResource(2132086805),
                    modifier = Modifier.weight(1f),
                    enabled = !isUploadInProgress,
                )
                PrimaryButton(
                    onClick = { onUserIntent(ClickOnContinue) },
                    text = stringResource(2132086755),
                    modifier = Modifier.weight(1f),
                    enabled = !isUploadInProgress,
                )
            }
        }
    }
}

@Composable
internal fun DangerActionContent(
    isConfirmationDisplayed: Boolean,
    isUploadInProgress: Boolean,
    onUserIntent: (UserIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses the same keying as above. The normal state shows a divider and the danger button, and
    // the confirmation state replaces both with confirm and cancel buttons.
    AnimatedContent(
        targetState = isConfirmationDisplayed,
        label = "",
        modifier = modifier,
    ) { showConfirmation ->
        if (showConfirmation) {
            ConfirmationButtons(
                isInProgress = isUploadInProgress,
                onConfirmClick = { onUserIntent(ConfirmDangerAction) },
                onCancelClick = { onUserIntent(DismissDangerAction) },
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(contentSpacing)) {
                SectionDivider(modifier = Modifier.fillMaxWidth())
                // Clicking only sends ClickOnDangerAction. The confirmation branch appears once
                // the caller sets isConfirmationDisplayed to true.
                ActionButton(
                    onClick = { onUserIntent(ClickOnDangerAction) },
                    text = stringResource(2132086760),
                    modifier = Modifier.fillMaxWidth(),
                    style = ButtonIntent.Danger,
                    enabled = !isUploadInProgress,
                    icon = dangerActionIcon(),
                )
            }
        }
    }
}
