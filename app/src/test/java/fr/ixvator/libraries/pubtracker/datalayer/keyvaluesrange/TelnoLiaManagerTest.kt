/*
 * Checks how TelnoLiaManager maps numeric tracking keywords onto ranges. findRightRangeInArray
 * picks the item whose inclusive bounds hold the value. formatTheRangeAsPubTrackingKeyword
 * rewrites the keyword's value as "min-max", or as "min-plus" for the last range.
 * applyKeyValueRangeIfNeeded returns a keyword unchanged when no range data exists for its key.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import app.tracking2.PubTrackingKeyword
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TelnoLiaManagerTest {

    /**
     * The repository runs on an Unconfined coroutine scope over the Robolectric application.
     */
    private val manager = TelnoLiaManager(
        TelnoLiaDataRepository(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined))
    )
    /**
     * Contiguous ranges 0-9, 10-49 and 50-99, used as the lookup table in these tests.
     */
    private val ranges = arrayOf(TelnoLiaItem(0, 9), TelnoLiaItem(10, 49), TelnoLiaItem(50, 99))
    private val keyword = PubTrackingKeyword("mileage", listOf("10"))

    @Test
    fun `a value falls in the range whose inclusive bounds hold it`() {
        assertEquals(TelnoLiaItem(10, 49), manager.findRightRangeInArray(10, ranges))
        // Both bounds are inclusive, so 10 and 49 fall in the same range.
        assertEquals(TelnoLiaItem(10, 49), manager.findRightRangeInArray(49, ranges))
        // 100 is above the last maximum, so no range matches and the result is null.
        assertNull(manager.findRightRangeInArray(100, ranges))
    }

    @Test
    fun `a range formats as min-max and the last one is open ended`() {
        assertEquals(
            PubTrackingKeyword("mileage", listOf("10-49")),
            manager.formatTheRangeAsPubTrackingKeyword(TelnoLiaItem(10, 49), ranges, keyword),
        )
        // The last range in the array is written open-ended as "50-plus" rather than "50-99".
        assertEquals(
            PubTrackingKeyword("mileage", listOf("50-plus")),
            manager.formatTheRangeAsPubTrackingKeyword(TelnoLiaItem(50, 99), ranges, keyword),
        )
    }

    @Test
    fun `a key without range data passes through unchanged`() {
        // Per this test, the repository has no range data for "mileage", so the keyword comes back
        // equal to the input.
        assertEquals(keyword, manager.applyKeyValueRangeIfNeeded(keyword))
        // "non_renseigne" is not a number, so the cast gives null instead of throwing.
        assertNull(manager.safelyCastSearchedValueToInt(PubTrackingKeyword("mileage", listOf("non_renseigne"))))
    }
}
