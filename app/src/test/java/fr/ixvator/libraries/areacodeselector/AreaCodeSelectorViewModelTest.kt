/*
 * Checks which area codes the selector view model lists for the account type held in its saved
 * state. It also checks that the list is sorted by localized country name.
 */
package fr.ixvator.libraries.areacodeselector

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.common.android.string.StringProviderImpl
import fr.ixvator.libraries.areacode.AreaCode
import fr.ixvator.libraries.areacodeselector.entities.getCountryNameStringId
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AreaCodeSelectorViewModelTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    /**
     * Passes the account type under the handle key together with an unconfined dispatcher. The
     * test relies on this to fill the state before value is read, and the non-null assertion fails
     * if it is not filled.
     */
    private fun listedFor(accountType: AccountType): List<AreaCode> =
        AreaCodeSelectorViewModel(
            StringProviderImpl(application),
            SavedStateHandle(mapOf(ACCOUNT_TYPE_CONSTRAINTS_HANDLE_KEY to accountType)),
            Dispatchers.Unconfined,
        ).countriesAndAreaCodesState.value!!.countriesAndAreaCodes.map { it.areaCode }

    @Test
    fun `the codes open to the account type are listed, sorted by country name`() {
        val forPart = listedFor(AccountType.Part)
        val forPro = listedFor(AccountType.Pro)

        assertTrue(AreaCode.Belgium in forPart && AreaCode.France in forPart)
        // Belgium is offered to private accounts but not to pro ones, while France is offered to
        // both.
        assertFalse(AreaCode.Belgium in forPro)
        assertTrue(AreaCode.France in forPro)
        // Resolves the names from the same string resources the view model sorts by, so comparing
        // them with a sorted copy checks the order.
        val names = forPart.map { application.getString(it.getCountryNameStringId()) }
        assertEquals(names.sorted(), names)
    }
}
