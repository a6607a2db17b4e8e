/*
 * Checks DraftDepositLocalRepositoryImpl's handling of draft images under Robolectric. Each draft
 * id gets its own folder, named after it, under draftPictures in the app files dir. Deleting
 * drafts through the dao also removes those folders. The fake dao records deleted ids and throws
 * on every other call. The fake database hands out only that dao.
 */
package fr.ixvator.repositories.draftAd.local

import androidx.room.InvalidationTracker
import fr.ixvator.repositories.database.LbcDatabase
import fr.ixvator.repositories.draftAd.database.DraftAdDao
import fr.ixvator.repositories.draftAd.entities.DraftAdDatabaseModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DraftDepositLocalRepositoryImplTest {

    /**
     * Records every deleted id, whether deleted singly or in a list, in call order, and reports
     * each one as deleted.
     */
    private class FakeDraftAdDao : DraftAdDao {
        val deleted = mutableListOf<Long>()
        override fun deleteDraftById(adId: Long): Int {
            deleted += adId
            return 1
        }
        override fun deleteDraftAds(draftAds: List<DraftAdDatabaseModel>): Int {
            deleted += draftAds.map { it.id!! }
            return draftAds.size
        }
        /**
         * The members the repository does not need throw, so an unexpected call fails the test.
         */
        override fun insert(draftAd: DraftAdDatabaseModel): Long = throw UnsupportedOperationException()
        override fun retrieveDraftListIds(): Single<List<Long>> = throw UnsupportedOperationException()
        override fun retrievePartialAdDraft(): Single<List<DraftAdDatabaseModel>> = throw UnsupportedOperationException()
        override fun retrieveFullAdDraftById(id: Long): Single<DraftAdDatabaseModel> = throw UnsupportedOperationException()
        override fun draftCount(): Single<Int> = throw UnsupportedOperationException()
    }

    /** Only the draft dao is used by the repository. */
    private class FakeDatabase(private val dao: DraftAdDao) : LbcDatabase() {
        override fun draftAdDao() = dao
        override fun keywordSearchDao() = throw UnsupportedOperationException()
        override fun adObreRiaDao() = throw UnsupportedOperationException()
        override fun searchLocationDao() = throw UnsupportedOperationException()
        override fun createInvalidationTracker(): InvalidationTracker = throw UnsupportedOperationException()
        override fun clearAllTables() = throw UnsupportedOperationException()
    }

    /**
     * Robolectric's application; its filesDir is where the repository roots the draft image
     * folders.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val dao = FakeDraftAdDao()
    private val repository = DraftDepositLocalRepositoryImpl(context, FakeDatabase(dao))
    /**
     * The folder the repository is expected to use; the tests read it directly to check the files.
     */
    private val root = File(context.filesDir, "draftPictures")

    @Test
    fun `a draft's images are saved in its own folder, listed and given as file uris`() {
        // Before any save, no folders exist and an unknown draft lists no files, with no error.
        assertEquals(emptyList<File>(), repository.getDraftImagesDirectories().blockingGet())
        assertEquals(emptyList<File>(), repository.getFilesInDraftImagesDirectory("12").blockingGet())

        // Returns true once the stream is written to draftPictures/12/img-1.
        assertTrue(repository.addImageInDraftImageDirectory("jpeg".byteInputStream(), "12", "img-1").blockingGet())

        val image = File(root, "12/img-1")
        assertEquals("jpeg", image.readText())
        assertEquals(listOf(image), repository.getFilesInDraftImagesDirectory("12").blockingGet())
        assertEquals(listOf(File(root, "12")), repository.getDraftImagesDirectories().blockingGet())
        assertEquals("file://${image.absolutePath}", repository.getDraftImageById(12L, "img-1").blockingGet())
    }

    @Test
    fun `deleting drafts also deletes their image folders`() {
        repository.addImageInDraftImageDirectory("a".byteInputStream(), "12", "img-1").blockingGet()
        repository.addImageInDraftImageDirectory("b".byteInputStream(), "13", "img-1").blockingGet()
        repository.addImageInDraftImageDirectory("c".byteInputStream(), "14", "img-1").blockingGet()

        // The count the dao returns for one id, 1, is passed back.
        assertEquals(1, repository.deleteDraftAdById(12L).blockingGet())
        // Draft 15 has no folder, yet the deletion completes and its id still reaches the dao.
        repository.deleteDraftAds(listOf(DraftAdDatabaseModel(13L), DraftAdDatabaseModel(15L))).blockingAwait()
        repository.removeDraftImagesDirectory("14").blockingAwait()

        // The ids reach the dao in the order the calls were made.
        assertEquals(listOf(12L, 13L, 15L), dao.deleted)
        assertFalse(File(root, "12").exists())
        assertFalse(File(root, "13").exists())
        // Folder 14 was removed directly, with no dao call.
        assertFalse(File(root, "14").exists())
        // Removing a folder that was never made completes without error.
        repository.removeDraftImagesDirectory("99").blockingAwait()
    }
}
