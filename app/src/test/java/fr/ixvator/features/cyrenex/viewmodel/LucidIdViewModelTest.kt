/*
 * Checks how isFormValid in LucidIdViewModel reacts to typed ids and to the optional option. The
 * use case is a stub that always succeeds, and the validator is a stub that accepts only
 * six-character values. The initial value DE1234 comes from the saved state handle.
 */
package fr.ixvator.features.cyrenex.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.getlucididusecase.UpdateLucidIdUseCase
import fr.ixvator.features.cyrenex.model.LucidIdOption
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LucidIdViewModelTest {

    private val viewModel = LucidIdViewModel(
        SavedStateHandle(mapOf(LucidIdViewModel.INITIAL_VALE_KEY to "DE1234")),
        object : UpdateLucidIdUseCase {
            override suspend fun invoke(value: String?) = ResultOf.Success(Unit)
        },
        object : LucidIdValidator {
            override fun invoke(value: String?) = value?.length == 6
        },
    )

    @Test
    fun `the form is valid for a changed id, not for the initial one, and always once the id is optional`() {
        // DE1234 has six characters, so the validator accepts it, but it equals the initial value,
        // so the form stays invalid.
        viewModel.updateLucidId("DE1234")
        assertFalse(viewModel.state.value.isFormValid)

        viewModel.updateLucidId("DE5678")
        assertTrue(viewModel.state.value.isFormValid)

        // DE12 has four characters and fails the validator, yet choosing the optional option makes
        // the form valid.
        viewModel.updateLucidId("DE12")
        viewModel.onSelectOption(LucidIdOption.OPTIONAL)
        assertTrue(viewModel.state.value.isFormValid)
    }
}
