/*
 * Builds EmailSelectionViewModel with a repository that accepts every email and records each one
 * it is asked about. It then idles the main looper so that work started at creation has run. A
 * fresh saved state handle yields the default state with the opt-ins built by DallaTraPolicies and
 * one check of the empty email. A handle already holding a state under handle:emailSelectionState
 * keeps that state's loading flag and opt-ins, while isCorrect and the error come back reset.
 */
package fr.ixvator.features.dallatra.emailselection

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import analytics.Analytics
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import fr.ixvator.features.dallatra.policies.OptInMapper
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import validation.EmailValidationRepository

@RunWith(RobolectricTestRunner::class)
class EmailSelectionViewModelTest {

    private val checked = mutableListOf<String>()
    private val repository = object : EmailValidationRepository {
        override fun isValid(email: String): Boolean {
            checked += email
            return true
        }
    }

    private fun viewModel(handle: SavedStateHandle) =
        EmailSelectionViewModel(handle, object : Analytics {}, repository, OptInMapper(), DallaTraPolicies())
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun `a new screen starts with the login opt-ins and the checked empty email, a restored one keeps its opt-ins`() {
        val fresh = viewModel(SavedStateHandle(mapOf("is_linked_account" to true)))
        assertTrue(fresh.isLinkedAccount)
        assertEquals(
            EmailSelectionState.DEFAULT.copy(isCorrect = true, optIns = DallaTraPolicies().buildOptIns()),
            fresh.emailSelectionStateFlow.value,
        )
        // Exactly one validation, of the empty email, happens while the view model starts up.
        assertEquals(listOf(""), checked)

        val stored = EmailSelectionState.DEFAULT.copy(
            isLoading = true,
            error = EmailSelectionState.Error.BadEmailFormat,
            optIns = persistentListOf(),
        )
        // The stored state is loading, carries a bad-format error and has no opt-ins.
        val restored = viewModel(
            SavedStateHandle(mapOf("is_linked_account" to false, "handle:emailSelectionState" to stored))
        )
        // Loading and the empty opt-in list are kept, while the error is cleared and isCorrect is
        // true, matching what the repository answers.
        assertEquals(
            stored.copy(isCorrect = true, error = EmailSelectionState.Error.None),
            restored.emailSelectionStateFlow.value,
        )
    }
}
