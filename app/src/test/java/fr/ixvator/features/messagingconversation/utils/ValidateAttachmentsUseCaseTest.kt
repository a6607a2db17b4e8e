/*
 * Runs ValidateAttachmentsUseCase over a real MessagingAttachmentProvider, with MIME mappings
 * added for png, pdf and txt. Files are created in a temporary folder with sizes set by setLength.
 * Each case compares the list of files kept and the single error reported against an expected
 * AttachmentsValidationResult.
 */
package fr.ixvator.features.messagingconversation.utils

import android.webkit.MimeTypeMap
import java.io.File
import java.io.RandomAccessFile
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ValidateAttachmentsUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var useCase: ValidateAttachmentsUseCase

    @Before
    fun setUp() {
        // Robolectric's MIME map starts without these entries, so type detection by extension
        // depends on them.
        shadowOf(MimeTypeMap.getSingleton()).apply {
            addExtensionMimeTypeMapping("png", "image/png")
            addExtensionMimeTypeMapping("pdf", "application/pdf")
            addExtensionMimeTypeMapping("txt", "text/plain")
        }
        useCase = ValidateAttachmentsUseCase(MessagingAttachmentProvider(RuntimeEnvironment.getApplication()))
    }

    /**
     * setLength gives the file its size without writing any content; the default is 10 bytes.
     */
    private fun file(name: String, size: Long = 10): File = folder.newFile(name).also { file ->
        RandomAccessFile(file, "rw").use { it.setLength(size) }
    }

    @Test
    fun `keeps the supported files and reports the unsupported one`() {
        val photo = file("photo.png")
        val bill = file("bill.pdf")

        // The txt file is dropped, the kept files keep their input order, and one FileNotSupported
        // error is reported.
        assertEquals(
            AttachmentsValidationResult(listOf(photo, bill), ValidateFileError.FileNotSupported),
            useCase.invoke(listOf(photo, file("notes.txt"), bill)),
        )
    }

    @Test
    fun `files past the room left or the size limit are dropped with their error`() {
        val photo = file("photo.png")
        val bill = file("bill.pdf")

        // With 9 already attached only one more fits, so the photo is kept and the bill dropped;
        // with 10 nothing fits.
        assertEquals(
            AttachmentsValidationResult(listOf(photo), ValidateFileError.TooManyAttachments),
            useCase.invoke(listOf(photo, bill), currentCount = 9),
        )
        assertEquals(
            AttachmentsValidationResult(emptyList(), ValidateFileError.TooManyAttachments),
            useCase.invoke(listOf(photo), currentCount = 10),
        )
        // A file of 16 MiB plus one byte is over the size limit and is dropped, while the smaller
        // photo is kept.
        assertEquals(
            AttachmentsValidationResult(listOf(photo), ValidateFileError.FileExceedsMaximumSize),
            useCase.invoke(listOf(photo, file("big.pdf", 16L * 1024 * 1024 + 1))),
        )
    }
}
