/*
 * Lays out the whole composer as a callable composable: a horizontal row of attachment previews
 * sits above a bottom-aligned row holding the attach button, the message field and the send
 * button. The draft text lives in the shared textValue state, which the field reads and writes and
 * which sending clears.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.BadgeSheetValue
import kotlinx.collections.immutable.ImmutableList

/**
 * Because it implements a composable function type, an instance can be passed wherever composable
 * content is expected. All inputs are fixed at construction except the contents of textValue.
 */
class ComposerContent(
    private val attachments: ImmutableList<AttachmentItem>,
    private val attachmentsVisible: Boolean,
    private val textState: BadgeSheetValue,
    private val onAttachmentAction: (AttachmentItem) -> Unit,
    private val textValue: MutableState<String>,
    private val enabled: Boolean,
    private val onAttachClick: () -> Unit,
    private val onTyped: (String) -> Unit,
    private val sendEnabled: Boolean,
    private val onSendClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Besides the items, attachmentPreviews also receives textState and textValue.
                attachmentPreviews(attachments, attachmentsVisible, textState, onAttachmentAction, textValue)
            }
            // Bottom alignment keeps both buttons on the bottom edge as the field grows toward its
            // four-line limit.
            Row(
                verticalAlignment = Alignment.Bottom,
            ) {
                AttachmentButton(
                    enabled = enabled,
                    modifier = Modifier.padding(8.dp),
                    onClick = onAttachClick,
                )
                // Reading textValue here subscribes this composition to it, so each write below
                // recomposes the field with the new text.
                val text = textValue.value
                // The field takes the width left between the two buttons. Each edit is written to
                // textValue before it is forwarded, so the field shows it whatever onTyped does.
                MessageField(
                    enabled = enabled,
                    message = text,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    onTyped = { typed ->
                        textValue.value = typed
                        onTyped(typed)
                    },
                )
                // The button uses sendEnabled rather than enabled, so sending can be blocked while
                // typing still works. onSendClick runs before the text is cleared, so it can still
                // read the message from textValue.
                SendButton(
                    enabled = sendEnabled,
                    modifier = Modifier.padding(8.dp),
                    onSend = {
                        onSendClick()
                        textValue.value = ""
                    },
                )
            }
        }
    }
}
