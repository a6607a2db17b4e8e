/*
 * Checks FileRepositoryImpl under Robolectric. Saved objects and plain text are read back from app
 * files. Missing files give null or an empty string, and a missing asset throws
 * AssetsNotFoundException. The device uuid is made once and kept in shared preferences. Temporary
 * picture files are created in the cache dir.
 */
package fr.ixvator.repositories.file

import android.graphics.Bitmap
import fr.ixvator.repositories.file.exceptions.AssetsNotFoundException
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileRepositoryImplTest {

    private val repository = FileRepositoryImpl(RuntimeEnvironment.getApplication(), EventBus())

    @Test
    fun `saved objects and texts are read back until deleted`() {
        // loadFile later returns a list equal to this one.
        repository.saveDataIntoFile("favorites.bin", arrayListOf("1", "2"))
        repository.saveSimpleTextFile("notes.txt", "first line\nsecond")

        assertEquals(arrayListOf("1", "2"), repository.loadFile("favorites.bin"))
        assertEquals("first line\nsecond", repository.loadSimpleTextFile("notes.txt"))
        assertEquals(true, repository.fileExists("notes.txt"))
        assertEquals(true, repository.deleteFile("notes.txt"))
        // After deletion the text file reads as an empty string, not null.
        assertEquals(listOf(false, ""), listOf(repository.fileExists("notes.txt"), repository.loadSimpleTextFile("notes.txt")))
    }

    @Test
    fun `missing files give no data, missing assets throw and the device uuid is kept once made`() {
        // A file never written loads as null rather than throwing.
        assertNull(repository.loadFile("never-saved.bin"))
        assertThrows(AssetsNotFoundException::class.java) { repository.readFromAssets("no/such/asset.json") }

        // The first call makes the uuid and stores it under device_uuid.
        val uuid = repository.getUserUuid()

        assertEquals(uuid, repository.getStringInSharedPreferences("device_uuid", null))
        // A later call returns the stored value instead of making a new one.
        assertEquals(uuid, repository.getUserUuid())
    }

    @Test
    fun `a picture to recognize is written into a new file of the cache folder`() {
        val first = repository.createTemporaryFile().blockingGet()
        // Each call gives a distinct file directly inside cacheDir.
        val second = repository.createTemporaryFile().blockingGet()

        assertEquals(RuntimeEnvironment.getApplication().cacheDir, first.parentFile)
        assertNotEquals(first, second)
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // Returns the file it wrote into; even a 4 by 4 bitmap gives a non-empty file.
        assertEquals(first, repository.saveBitmapToFile(bitmap, first).blockingGet())
        assertTrue(first.length() > 0)
    }
}
