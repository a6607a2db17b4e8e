/*
 * Walks one email selection view model through typed values and checks the state after each. The
 * state starts at None. Every typed value is stored as currentEmail and checked again by the real
 * EmailValidUseCase. Calling emailAlreadyInUse then overrides the state.
 */
package fr.ixvator.features.dallatra.viewmodels

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessEmailSelectionViewModel.EmailState
import fr.ixvator.usecases.accountusecase.EmailValidUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DallaTraSplitProcessEmailSelectionViewModelTest {

    private val viewModel = DallaTraSplitProcessEmailSelectionViewModel(SavedStateHandle(), EmailValidUseCase())

    @Test
    fun `each typed email is kept and checked again, and an email in use is reported`() {
        assertEquals(EmailState.None, viewModel.emailState.value)

        viewModel.onEmailChanged("jeanne@example.fr")
        assertEquals(EmailState.ValidEmail, viewModel.emailState.value)
        assertEquals("jeanne@example.fr", viewModel.currentEmail)

        viewModel.onEmailChanged("jeanne@")
        assertEquals(EmailState.InvalidEmail, viewModel.emailState.value)
        assertEquals("jeanne@", viewModel.currentEmail)

        // Null follows an invalid value, so this only shows that null does not turn the state
        // valid.
        viewModel.onEmailChanged(null)
        assertEquals(EmailState.InvalidEmail, viewModel.emailState.value)

        viewModel.emailAlreadyInUse()
        assertEquals(EmailState.EmailAlreadyInUse, viewModel.emailState.value)
    }
}
