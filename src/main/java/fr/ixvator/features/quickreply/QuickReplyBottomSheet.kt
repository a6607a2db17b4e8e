/*
 * Draws a quick-reply bottom sheet from a view model's LiveData state. The stateful entry point
 * observes that state and passes a non-null snapshot, with the view model's click handler, to a
 * stateless content composable. The content shows a title and message, then an error line chosen
 * from the state, then either a success confirmation once the state is Notified or a full-width
 * action button. The button's label and loading spinner come from the state. Clicks go straight
 * back to the view model, and nothing is remembered here.
 */
package fr.ixvator.features.quickreply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.DragHandle
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline

@Composable
internal fun QuickReplyBottomSheet(
    viewModel: QuickReplyViewModel
) {
    val state by viewModel.state.observeAsState()

    // observeAsState yields null until the LiveData holds a value, so the sheet draws nothing at
    // all until the first state arrives.
    val currentState = state ?: return

    QuickReplyBottomSheetContent(
        state = currentState,
        onActionButtonClicked = viewModel::onActionButtonClicked
    )
}

/**
 * State and callback come in as parameters, so this content can be rendered for any State without
 * a view model.
 */
@Composable
internal fun QuickReplyBottomSheetContent(
    state: QuickReplyViewModel.State,
    onActionButtonClicked: () -> Unit
) {

    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the drag handle is centred; every other child keeps the column's start
            // alignment.
            DragHandle(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            VerticalSpacer(height = 24.dp)
            Text(
                text = stringResource(id = R.string.quickreply_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = 8.dp)
            Text(
                text = stringResource(id = R.string.quickreply_message),
                style = SparkTheme.typography.body1
            )
            // Sits directly under the message and adds its own 24dp top padding only when an error
            // is shown, so non-error states keep a tighter layout.
            QuickReplyErrorMessage(
                state = state
            )

            VerticalSpacer(height = 24.dp)

            // Once Notified, the confirmation replaces the button, so this sheet offers no further
            // action.
            if (state == QuickReplyViewModel.State.Notified) {
                QuickReplyConfirmationMessage(modifier = Modifier.align(alignment = Alignment.CenterHorizontally))
            } else {
                QuickReplyActionButton(
                    state = state,
                    onClick = onActionButtonClicked
                )
            }


        }
    }
}

@Composable
private fun QuickReplyErrorMessage(
    state: QuickReplyViewModel.State
) {

    // Only the three error states map to text; every other state gives null, and then neither the
    // error Text nor its padding is emitted.
    val message = when (state) {
        QuickReplyViewModel.State.Error -> stringResource(id = R.string.quickreply_error_generic)
        QuickReplyViewModel.State.ErrorAlreadyNotified -> stringResource(id = R.string.quickreply_error_message_already_notified)
        QuickReplyViewModel.State.ErrorSentTooManyReplies -> stringResource(id = R.string.quickreply_error_sent_too_many_replies)
        else -> null
    }

    // The test tag lets Compose UI tests find this node by name.
    message?.let { myMessage ->
        Text(
            text = myMessage,
            modifier = Modifier
                .padding(top = 24.dp)
                .testTag("QuickReplyErrorMessage"),
            color = SparkTheme.colors.error,
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
private fun QuickReplyConfirmationMessage(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            sparkIcon = SparkIcons.validOutline,
            contentDescription = null,
            tint = SparkTheme.colors.success,
            size = IconSize.Medium
        )
        HorizontalSpacer(width = 8.dp)
        Text(
            text = stringResource(id = R.string.quickreply_confirmation_message),
            modifier = Modifier.testTag("QuickReplyConfirmationMessage"),
            color = SparkTheme.colors.success,
            style = SparkTheme.typography.body1
        )
    }
}

@Composable
private fun QuickReplyActionButton(
    state: QuickReplyViewModel.State,
    onClick: () -> Unit
) {
    // Error keeps the notify-seller label, so the same action can be tried again. Both specific
    // errors switch the label to send message. Any other state, including Notifying, gets an empty
    // label.
    val text = when (state) {
        QuickReplyViewModel.State.Error,
        QuickReplyViewModel.State.Notify -> stringResource(id = R.string.quickreply_action_button_text_notify_seller)

        QuickReplyViewModel.State.ErrorAlreadyNotified,
        QuickReplyViewModel.State.ErrorSentTooManyReplies -> stringResource(id = R.string.quickreply_action_button_text_send_message)

        else -> ""
    }

    // isLoading is true only while Notifying, which is also a state that falls to the empty label
    // above.
    ButtonFilled(
        onClick = onClick,
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("QuickReplyActionButton"),
        intent = ButtonIntent.Main,
        isLoading = state == QuickReplyViewModel.State.Notifying
    )
}
