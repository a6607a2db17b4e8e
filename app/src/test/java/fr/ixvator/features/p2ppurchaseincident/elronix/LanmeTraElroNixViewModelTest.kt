/*
 * Checks when the contestation button is enabled. With the box checked, an optional description
 * needs no text, while a required description typed as blank spaces leaves the button disabled.
 * The use case stub always succeeds and is not called here.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanmeTraElroNixViewModelTest {

    private fun viewModel(descriptionRequired: Boolean) = LanmeTraElroNixViewModel(
        ElroNixInfo(purchaseId = "1", incidentReason = "broken", descriptionRequired = descriptionRequired),
        SavedStateHandle(),
        object : ContestIncidentUseCase {
            override suspend fun invoke(purchaseId: String, message: String?): ResultOf<Unit, PurchaseException> =
                ResultOf.Success(Unit)
        },
    )

    @Test
    fun `the checked box enables submit unless a required description is blank`() {
        val optional = viewModel(descriptionRequired = false).apply { onAuthorizationChecked(true) }
        assertTrue(optional.contestIncidentButtonState.value!!.isEnabled)

        val required = viewModel(descriptionRequired = true).apply {
            onAuthorizationChecked(true)
            // Two spaces count as blank, so a required description needs at least one non-space
            // character.
            onDescriptionInput("  ")
        }
        assertFalse(required.contestIncidentButtonState.value!!.isEnabled)
    }
}
