/*
 * Shows the attachments waiting to be sent as a horizontally scrolling strip on a raised surface,
 * each item with a delete button at its corner. Image attachments appear as cropped 70x54 dp
 * thumbnails, and all others go through FileAttachment. Tapping an item passes the attachment to
 * onPreviewClicked. Deleting passes only the item's position, so the caller must map it back to
 * the list it supplied.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.PaddingValues

/**
 * Both callbacks default to no-ops, so a caller that leaves them out gets a strip where taps and
 * delete presses do nothing.
 */
@Composable
fun AttachmentsPreview(
    attachments: ImmutableList<Attachment>,
    modifier: Modifier = Modifier,
    onDelete: (Int) -> Unit = {},
    onPreviewClicked: (Attachment) -> Unit = {}
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        elevation = 6.dp
    ) {
        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
            contentPadding = PaddingValues(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The index is the item's position in attachments, so deleting the second item calls
            // onDelete(1); once the caller removes it, every later item's index drops by one.
            itemsIndexed(attachments) { index, attachment ->
                Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

                    // Anything isImage rejects falls through to the file branch.
                    if (attachment.isImage()) {

                        Image(
                            attachment.getGeneratedFile(),
                            null,
                            modifier = Modifier
                                .size(70.dp, 54.dp)
                                .clip(SparkTheme.shapes.extraSmall)
                                .clickable {
                                    onPreviewClicked(attachment)
                                },
                            contentScale = ContentScale.Crop
                        )

                    } else {

                        FileAttachment(
                            attachment.getGeneratedFile(),
                            null,
                            modifier = Modifier.clickable {
                                onPreviewClicked(attachment)
                            }
                        )

                    }

                    // The offset moves the button 24 dp right and 24 dp up only when drawn,
                    // without changing the Box's measured size, so it overhangs the item's
                    // top-right corner.
                    IconButton(onClick = { onDelete(index) },
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(24.dp, (-24).dp),
                    ) {
                    }
                }
            }
        }
    }
}
