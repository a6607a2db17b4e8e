/*
 * Runs OptionRepositoryImpl against a real DatabaseHelper under Robolectric. The first test saves
 * an option, deletes all options and then finds nothing for the same parameters. The second test
 * drops the pricing table before building the repository, so the delete fails. The delete must
 * still complete, and a later save and load must work, which shows that the database is set up
 * again.
 */
package fr.ixvator.repositories.option

import fr.ixvator.core.ad.OldAdOption
import fr.ixvator.repositories.utils.DatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OptionRepositoryImplDeleteAllOptionsTest {

    @Test
    fun `deleting all options empties the pricing table`() {
        val context = RuntimeEnvironment.getApplication()
        val repository = OptionRepositoryImpl(context, DatabaseHelper(context))
        // The load below uses the parameters that match this option, so an empty result means the
        // delete removed it.
        repository.saveOptions(listOf(OldAdOption("urgent", 2, 1, "s", "4,99", "4,16"))).blockingAwait()

        repository.deleteAllOptions().blockingAwait()

        assertEquals(emptyList<OldAdOption>(), repository.loadAdOptionForParameters("2", "s", true).blockingGet())
    }

    @Test
    fun `a failed delete completes and starts again from a fresh database that can be filled`() {
        val context = RuntimeEnvironment.getApplication()
        val helper = DatabaseHelper(context)
        // Removing the table makes deleteAllOptions fail inside the repository; the blockingAwait
        // below would throw if that failure reached the Completable.
        helper.writableDatabase!!.execSQL("drop table pricing")
        val repository = OptionRepositoryImpl(context, helper)

        repository.deleteAllOptions().blockingAwait()

        val option = OldAdOption("urgent", 2, 1, "s", "4,99", "4,16")
        repository.saveOptions(listOf(option)).blockingAwait()
        assertEquals(listOf(option), repository.loadAdOptionForParameters("2", "s", true).blockingGet())
    }
}
