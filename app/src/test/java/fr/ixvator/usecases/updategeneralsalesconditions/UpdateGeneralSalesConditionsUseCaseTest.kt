/*
 * Checks on Robolectric that UpdateGeneralSalesConditionsUseCase keeps the last general sales
 * conditions in SharedPreferences, reads them back and forgets them.
 */
package fr.ixvator.usecases.updategeneralsalesconditions

import android.content.Context
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateGeneralSalesConditionsUseCaseTest {

    @Test
    fun `the last conditions saved are read back and clearing them forgets them`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("gsc", Context.MODE_PRIVATE)
        val useCase = UpdateGeneralSalesConditionsUseCase(SharedPreferencesManagerImpl(preferences))

        // A fresh preferences file holds no value, so the getter gives null. Setting null
        // afterwards clears the stored value, and the getter gives null again.
        assertNull(useCase.getLastGeneralSalesConditions())
        useCase.setLastGeneralSalesConditions("2024-05")
        assertEquals("2024-05", useCase.getLastGeneralSalesConditions())
        useCase.setLastGeneralSalesConditions(null)
        assertNull(useCase.getLastGeneralSalesConditions())
    }
}
