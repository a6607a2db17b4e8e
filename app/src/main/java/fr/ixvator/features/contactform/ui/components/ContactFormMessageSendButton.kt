/*
 * Places the contact form's send control in an enclosing Row: an 8 dp gap, then a bottom-padded
 * box holding SendButton, whose enabled and loading flags come directly from MessageState.
 */
package fr.ixvator.features.contactform.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.features.contactform.ui.models.MessageState

@Composable
internal fun RowScope.ContactFormSendButton(
    messageState: MessageState,
    onSendClick: () -> Unit
) {
    // As a RowScope extension this can only be called inside a Row, where the spacer separates the
    // button from the sibling before it.
    HorizontalSpacer(8.dp)
    Box(
        modifier = Modifier.padding(bottom = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        SendButton(
            enabled = messageState.isValid,
            onSend = { onSendClick() },
            isLoading = messageState.isLoading
        )
    }
}
