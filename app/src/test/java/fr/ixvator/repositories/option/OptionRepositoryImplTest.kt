/*
 * Saves two options that differ in their third field and their prices, then loads them back by
 * parameters. The load with true returns only the option whose third field is 1. The specific load
 * with "0" and "urgent" returns only the option whose third field is 0.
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
class OptionRepositoryImplTest {

    @Test
    fun savedOptionsAreLoadedBackForTheirUserType() {
        val context = RuntimeEnvironment.getApplication()
        val repository = OptionRepositoryImpl(context, DatabaseHelper(context))
        val pro = OldAdOption("urgent", 2, 1, "s", "4,99", "4,16")
        val part = OldAdOption("urgent", 2, 0, "s", "2,99", "2,49")

        repository.saveOptions(listOf(pro, part)).blockingAwait()

        assertEquals(listOf(pro), repository.loadAdOptionForParameters("2", "s", true).blockingGet())
        assertEquals(listOf(part),
                repository.loadSpecificAdOptionForParameters("2", "s", "0", "urgent").blockingGet())
    }
}
