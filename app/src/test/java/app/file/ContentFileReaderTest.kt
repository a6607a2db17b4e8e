package app.file

import android.net.Uri
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class ContentFileReaderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val uri = Uri.parse("content://files/photo.jpg")

    @Test
    fun `a file's bytes are read whole from its content uri`() {
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        assertArrayEquals(byteArrayOf(1, 2, 3), ContentFileReader(context).readFileBytes(uri))
    }

    @Test(expected = IllegalStateException::class)
    fun `a size that no provider can answer is refused`() {
        ContentFileReader(context).getFileSize(uri)
    }
}
