/*
 * Checks that DownloadFileUseCase hands the attachment to the repository with its localPath set to
 * the target file's path, along with the user id, the file and the message id. It downloads
 * nothing when the user is null or the attachment has no remote path.
 */
package fr.ixvator.domains.messaging.downloadfile

import fr.ixvator.domains.messaging.MessagingMessagesRepository
import fr.ixvator.libraries.messagingcore.MessageAttachment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File
import java.lang.reflect.Proxy
import javax.inject.Provider

class DownloadFileUseCaseTest {

    /**
     * Delegates to a dynamic proxy that throws on every call, so only the overridden downloadFile
     * can be used without failing the test.
     */
    private class FakeRepository : MessagingMessagesRepository by (
        Proxy.newProxyInstance(
            MessagingMessagesRepository::class.java.classLoader,
            arrayOf(MessagingMessagesRepository::class.java),
        ) { _, method, _ -> error("${method.name} not used") } as MessagingMessagesRepository
    ) {
        val downloads = mutableListOf<List<Any>>()
        override suspend fun downloadFile(userId: String, attachment: MessageAttachment, file: File, messageId: Long) {
            downloads += listOf(userId, attachment, file, messageId)
        }
    }

    private val file = File("/tmp/attachment-1.pdf")
    private val attachment = MessageAttachment(7, "files/contract.pdf", "application/pdf", null)

    @Test
    fun `the attachment is downloaded into the temporary file for the signed in user`() = runBlocking {
        val repository = FakeRepository()

        DownloadFileUseCase(repository) { "user-1" }(attachment, file, 12L)

        // The expected attachment is the input copied with localPath = file.path, so the use case
        // must fill localPath before it calls the repository.
        assertEquals(listOf(listOf("user-1", attachment.copy(localPath = file.path), file, 12L)), repository.downloads)
    }

    @Test
    fun `nothing is downloaded without a user or a remote path`() = runBlocking {
        val repository = FakeRepository()

        // Both calls are expected to stop early: the first for the null user, the second for the
        // missing remote path.
        DownloadFileUseCase(repository, Provider<String?> { null })(attachment, file, 12L)
        DownloadFileUseCase(repository) { "user-1" }(attachment.copy(remotePath = null), file, 12L)

        assertEquals(emptyList<Any>(), repository.downloads)
    }
}
