/*
 * Shows a text message's attachments in a column aligned by the message direction. Images are
 * cropped to a fixed size: a tap opens them, and a long press opens a one-item menu. Other
 * attachments show as file rows that open on a tap. A single remembered index records which
 * image's menu is open; a long press sets it, and dismissing or choosing the item resets it.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import fr.ixvator.features.messagingconversation.models.MessageUiType

/**
 * The message id is forced with requireNotNull, so this throws when the list has attachments but
 * the message id is null.
 */
@Composable
public fun ColumnScope.AttachmentList(
    message: MessageUiType.Text,
    modifier: Modifier = Modifier,
    onLoadImage: (attachment: Attachment, messageId: Long) -> Unit = { _, _ -> },
    onAttachmentClicked: (attachment: Attachment, isImage: Boolean) -> Unit = { _, _ -> }
) {
    // A null attachment list renders nothing at all; an empty list still emits an empty Column.
    val attachments = message.attachments ?: return
    // Index of the image whose menu is open, -1 when none is
    var selectedItem by remember { mutableIntStateOf(-1) }
    // The Column uses a fresh Modifier, not the caller's, and puts 8dp between items.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = when (message.direction) {
            // Incoming messages line up at the start edge.
            MessageUiType.Direction.IN -> Alignment.Start
            // Outgoing messages line up at the end edge.
            MessageUiType.Direction.OUT -> Alignment.End
        }
    ) {
        // onLoadImage runs during composition for every attachment, including non-images. It runs
        // again on each recomposition.
        attachments.forEachIndexed { index, attachment ->
            onLoadImage(attachment, requireNotNull(message.id))
            // Only images get the long-press menu; the menu's index is the attachment's position
            // in the list.
            if (attachment.isImage()) {
                // The Box holds each image together with its own menu.
                Box(
                    modifier = Modifier
                ) {
                    // The caller's modifier is applied to each image rather than to the Column, so
                    // every image gets its size and click handling chained after it.
                    Image(
                        modifier = modifier
                            .size(250.dp, 200.dp)
                            .combinedClickable(
                                onLongClick = { selectedItem = index },
                                onClick = { onAttachmentClicked.invoke(attachment, true) }
                            ),
                        model = attachment.getGeneratedFile(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                    // Expanded only for the item whose index matches; -1 never matches, so no menu
                    // shows.
                    DropdownMenu(
                        expanded = index == selectedItem,
                        onDismissRequest = { selectedItem = -1 }
                    ) {
                        // A long press on index 2 sets selectedItem to 2. Choosing this item then
                        // reports the attachment with isImage false, the same flag a file tap
                        // sends, and resets the index to -1.
                        DropdownMenuItem(
                            onClick = {
                                onAttachmentClicked.invoke(attachment, false)
                                selectedItem = -1
                            },
                            text = { Text(text = "Download.") }
                        )
                    }
                }
            } else {
                // File rows get only a tap handler, with no long press. The caller's modifier is
                // not applied to them.
                FileAttachment(
                    file = attachment.getGeneratedFile(),
                    direction = message.direction,
                    modifier = Modifier
                        .clickable(
                            onClick = { onAttachmentClicked.invoke(attachment, false) }
                        )
                )
            }
        }
    }
}
