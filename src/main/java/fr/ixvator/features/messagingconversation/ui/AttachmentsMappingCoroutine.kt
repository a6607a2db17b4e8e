/*
 * Builds gallery items from the conversation's attachments and asks the UI to open a gallery on
 * the attachment that was tapped. Each attachment's path is the string form of the Uri for its
 * local file when it has one, otherwise its remote path. Images and videos become gallery items,
 * files are skipped, and attachments with no path are logged. The open event is sent only if at
 * least one item was built.
 */
package fr.ixvator.features.messagingconversation.ui

import app.attachments3.AttachmentType
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import app.welletra.Logger2
import app.ad.model2.OpenGallery
import app.ad.model2.PictureItem
import app.ad.model2.VideoItem

internal class AttachmentsMappingCoroutine(
    val attachmentsProvider: suspend () -> List<Attachment>,
    val attachment: Attachment,
    val conversationViewModelImpl: ConversationViewModelImpl
) {

    suspend fun invoke() {
        val items = buildList {
            // The provider is called once for each invocation, so the list reflects the
            // attachments at that moment.
            for (att in attachmentsProvider()) {
                val path = att.localPath
                    ?.let { conversationViewModelImpl.getUriForPath(it) }
                    ?.toString()
                    ?: att.remotePath

                if (path == null) {
                    Logger2.get().log(ConversationViewModelImpl.NoAttachmentPathException())
                } else {
                    // FILE adds nothing, so gallery indices count only images and videos.
                    when (att.type) {
                        AttachmentType.FILE -> {}
                        AttachmentType.IMAGE -> PictureItem(path).let(::add)
                        AttachmentType.VIDEO -> VideoItem(path).let(::add)
                    }
                }
            }
        }

        val attUrl = attachment.localPath
            ?.let { path -> conversationViewModelImpl.getUriForPath(path) }
            ?.toString()

        // The tapped attachment may match on either its local Uri string or its remote path. If it
        // is a file or had no path, the result is -1 and the gallery opens at index 0.
        val indexToOpen = items.indexOfFirst { item ->
            item.url == attUrl || item.url == attachment.remotePath
        }

        if (items.isNotEmpty()) {
            // trySend does not suspend; if the channel cannot take the event now, the event is
            // lost because the result is ignored.
            conversationViewModelImpl.eventChannel.trySend(
                OpenGallery(
                    index = if (indexToOpen >= 0) indexToOpen else 0,
                    items = items,
                )
            )
        }
    }
}
