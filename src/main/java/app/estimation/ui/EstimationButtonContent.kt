/*
 * Two stateless composables for requesting an estimation, with all state and actions supplied by
 * the caller. The first stacks a full-width primary button over a clickable link text, each firing
 * its own callback. The second wraps the shared AlertDialog, passing the enabled flag to the
 * header and body, the close callback to the header and dismissal, and the confirm callback to the
 * confirm button.
 */
package app.estimation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.components.AlertDialog
import app.ui.components.DialogBody
import app.ui.components.DialogConfirmButton
import app.ui.components.DialogHeader
import app.ui.components.FilledButton
import com.fenlelia.spark.components.text.Text
import app.ui.dimens.EstimationDimens
import app.ui.resources.annotatedStringResource
import app.ui.theme.LocalColors
import app.ui.theme.LocalTypography
import app.ui.theme.resolveColor
import com.fenlelia.spark.tools.modifiers.a

@Composable
internal fun EstimationButtonContent(
    isEnabled: Boolean,
    onClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // navigationBarsPadding keeps the buttons above the system navigation bar; the top edge reuses
    // the horizontal padding while the bottom uses the smaller spacing value.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(
                start = EstimationDimens.horizontalPadding,
                top = EstimationDimens.horizontalPadding,
                end = EstimationDimens.horizontalPadding,
                bottom = EstimationDimens.spacing,
            ),
        verticalArrangement = Arrangement.spacedBy(EstimationDimens.spacing),
    ) {
        // Only this button honours isEnabled; the link below stays clickable whatever the flag.
        // The test tag lets UI tests find the button.
        FilledButton(
            onClick = onClick,
            text = stringResource(2132090262),
            modifier = Modifier.fillMaxWidth().testTag("RequestEstimationButton"),
            enabled = isEnabled,
        )
        // The clickable modifier sits after fillMaxWidth, so the whole row width is the tap area.
        Text(
            text = annotatedStringResource(2132090303),
            modifier = a(Modifier.fillMaxWidth().clickable(onClick = onSecondaryClick)),
            color = resolveColor(LocalColors.current.accent),
            style = LocalTypography.current.link,
        )
    }
}

@Composable
internal fun EstimationDialog(
    isEnabled: Boolean,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
) {
    // onClose serves both for dismissal (back press or outside tap) and for the header, so either
    // path runs the same callback.
    AlertDialog(
        onDismissRequest = onClose,
        modifier = Modifier,
        title = { DialogHeader(isEnabled, onClose) },
        confirmButton = { DialogConfirmButton(onConfirm) },
        text = { DialogBody(isEnabled) },
    )
}
