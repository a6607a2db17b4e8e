/*
 * Checks the name sanitising used for attachment uploads: accents are stripped, and characters
 * outside printable ASCII, apart from the tab, are dropped.
 */
package fr.ixvator.repositories.attachment.mapper

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

class AttachmentMapperTest {

    @Test
    fun `the uploaded file name is unaccented and stripped to printable ascii`() {
        // "Réunion été 😀.pdf" becomes "Reunion ete .pdf": the emoji is dropped, but the space
        // before it stays.
        val part = toAttachmentMultipartBody(File("cv", "Réunion été 😀.pdf"))

        assertEquals(
            "form-data; name=\"attachment\"; filename=\"Reunion ete .pdf\"",
            part.headers?.get("Content-Disposition"),
        )
    }

    @Test
    fun `control characters other than the tab are dropped`() {
        // NUL, newline and DEL are removed, while tab and "~" are kept.
        assertEquals("a\tb~", onlyMultipartAllowedCharacters("a\u0000\t\nb\u007F~"))
        // A name made only of non-ASCII characters becomes empty.
        assertEquals("", onlyMultipartAllowedCharacters("日本"))
    }
}
