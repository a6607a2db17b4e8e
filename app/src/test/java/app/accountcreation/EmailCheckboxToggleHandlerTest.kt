package app.accountcreation

import analytics.Analytics
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.dallatra.emailselection.EmailSelectionViewModel
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import fr.ixvator.features.dallatra.policies.OptInMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import validation.EmailValidationRepository

@RunWith(RobolectricTestRunner::class)
class EmailCheckboxToggleHandlerTest {

    @Test
    fun `a click toggles the plain or hyperlinked checkbox of that text and leaves the other opt-ins`() {
        val viewModel = EmailSelectionViewModel(
            SavedStateHandle(mapOf("is_linked_account" to false)),
            object : Analytics {},
            object : EmailValidationRepository {
                override fun isValid(email: String) = false
            },
            OptInMapper(),
            DallaTraPolicies(),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val handler = EmailCheckboxToggleHandler(viewModel)
        val checked = { viewModel.emailSelectionStateFlow.value.optIns.map { optIn ->
            when (val policy = optIn.policy) {
                is Policy.Checkbox -> policy.isChecked
                is Policy.Hyperlink -> policy.checkboxPolicy.isChecked
                else -> null
            }
        } }

        handler(Policy.Checkbox(false, 2132083102))
        assertEquals(listOf(false, true, false, false), checked())

        handler(Policy.Checkbox(false, 2132083105))
        assertEquals(listOf(false, true, true, false), checked())
    }
}
