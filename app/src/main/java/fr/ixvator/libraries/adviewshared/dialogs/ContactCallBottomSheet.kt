/*
 * Renders a modal bottom sheet that shows a message and offers a call action and an SMS action.
 * ContactCallBottomSheet creates the sheet state, then lays out the message text followed by two
 * ContactActionRow entries, each given one of the caller's callbacks. Dismissing the sheet is
 * forwarded to onCancelClick, and tapping a row invokes that row's callback.
 */
package fr.ixvator.libraries.adviewshared.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.callOutline
import com.fenlelia.spark.icons.messageOutline
import fr.ixvator.libraries.adviewshared.R

/**
 * Shows a modal sheet with a message and two fixed actions, call then SMS; each callback may be
 * null, leaving its row inert.
 */
@Composable
fun ContactCallBottomSheet(
    contentText: String,
    onCancelClick: (() -> Unit)? = null,
    onCallClick: (() -> Unit)? = null,
    onSmsClick: (() -> Unit)? = null
) {
    // Skipping the partially expanded state means the sheet opens straight to full height and a
    // drag down dismisses it rather than stopping halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipPartiallyExpanded = true
    )

    // A dismiss request only invokes onCancelClick; nothing here hides the sheet itself, so with a
    // null onCancelClick the request has no effect in this function.
    ModalBottomSheet(
        sheetState = modalBottomSheetState,
        onDismissRequest = { onCancelClick?.invoke() }
    ) {
        // Only vertical padding is set here, so each action row's clickable area reaches the
        // sheet's side edges while the headline gets its own horizontal inset.
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = contentText,
                style = SparkTheme.typography.headline2,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // This spacer separates the headline from the action rows.
            VerticalSpacer(height = 24.dp)
            ContactActionRow(
                action = onCallClick,
                text = stringResource(R.string.adview_dialog_button_call),
                icon = SparkIcons.callOutline
            )
            ContactActionRow(
                action = onSmsClick,
                text = stringResource(R.string.adview_dialog_button_sms),
                icon = SparkIcons.messageOutline
            )
        }
    }
}

/**
 * Builds one full-width tappable row with an icon before a label. The clickable modifier is
 * applied even when action is null, so the row still reacts to taps but runs nothing.
 */
@Composable
fun ContactActionRow(
    icon: SparkIcon,
    text: String,
    modifier: Modifier = Modifier,
    action: (() -> Unit)? = null
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier = modifier
            .fillMaxWidth()
            .clickable { action?.invoke() }
            .padding(16.dp)
    ) {
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            size = IconSize.Medium
        )
        Text(
            text = text,
            style = SparkTheme.typography.body1
        )
    }
}
