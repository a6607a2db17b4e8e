/*
 * Downloads a message attachment into a caller-supplied temporary file for the current user. It
 * does nothing when the user provider gives null or the attachment has no remote path.
 */
package fr.ixvator.domains.messaging.downloadfile

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.libraries.messagingcore.MessageAttachment
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

internal class DownloadFileUseCase @Inject constructor(
    private val messagingMessagesRepository: MessagingMessagesRepository,
    @UserId private val userIdProvider: Provider<String?>,
) {

    suspend operator fun invoke(
        attachment: MessageAttachment,
        temporaryFile: File,
        messageId: Long,
    ) {
        // A null user id ends the call silently, and the caller gets no signal that nothing was
        // downloaded.
        userIdProvider.get()?.let { userId ->
            if (attachment.remotePath != null) {
                messagingMessagesRepository.downloadFile(
                    userId = userId,
                    attachment = attachment.copy(localPath = temporaryFile.path),
                    file = temporaryFile,
                    messageId = messageId,
                )
            }
        }
    }
}
