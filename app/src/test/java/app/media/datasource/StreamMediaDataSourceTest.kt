package app.media.datasource

import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamMediaDataSourceTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun `reads go to the file at the asked position and the end reads as -1`() {
        val file = folder.newFile("clip.bin").apply { writeBytes(ByteArray(10) { it.toByte() }) }
        StreamMediaDataSource(FileSystem.SYSTEM.openReadOnly(file.toOkioPath())).use { source ->
            assertEquals(10L, source.size)
            val buffer = ByteArray(6)
            assertEquals(3, source.readAt(7, buffer, 2, 4))
            assertArrayEquals(byteArrayOf(0, 0, 7, 8, 9, 0), buffer)
            assertEquals(-1, source.readAt(10, buffer, 0, 1))
        }
    }
}
