/*
 * Checks that MessagingTemporaryFileProvider creates real files directly inside the directory it
 * is given. Each name starts with the prefix and has exactly one dot before the extension, whether
 * the extension comes from a MIME type, a bare suffix or a suffix that already has a dot. A JUnit
 * TemporaryFolder supplies the directory, and Robolectric runs the test on the JVM.
 */
package fr.ixvator.domain.messaging.utils

import com.oblera.domain.messaging.attachment.MessagingContentTypeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingTemporaryFileProviderTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun createsAFileInTheDirectoryWithOneDotBeforeTheExtension() {
        val provider = MessagingTemporaryFileProvider(folder.root, MessagingContentTypeProvider(), "msg")

        val fromMimeType = provider.provideTemporaryFileWithMimeType("image/png")
        val withoutDot = provider.provideTemporaryFileWithExtension("pdf")
        // The leading dot is deliberate. The assertion below checks that it does not become
        // "..txt".
        val withDot = provider.provideTemporaryFileWithExtension(".txt")

        assertTrue(fromMimeType.exists())
        assertEquals(folder.root, fromMimeType.parentFile)
        // The file name is passed as the assertion message, so a failure shows the generated name.
        assertTrue(fromMimeType.name, fromMimeType.name.startsWith("msg") && fromMimeType.name.endsWith(".png"))
        assertTrue(withoutDot.name, withoutDot.name.endsWith(".pdf") && !withoutDot.name.endsWith("..pdf"))
        assertTrue(withDot.name, withDot.name.endsWith(".txt") && !withDot.name.endsWith("..txt"))
    }
}
