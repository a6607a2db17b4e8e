/*
 * Drives form submission in the incident contestation view model against a fake contest use case
 * that records its arguments and then returns or throws whatever the test supplies. Each view
 * model is built with the authorization checked and a description typed. submitForm then runs, and
 * the main looper is idled so the started work finishes before the emitted event and the button
 * state are read.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraElroNixViewModel.ContestIncidentButtonViewState
import fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraElroNixViewModel.ContestIncidentViewEvent
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanmeTraElroNixViewModelSubmitTest {

    /**
     * Lives for the whole test instance, so it records every contest call made by any view model
     * in one test.
     */
    private val contested = mutableListOf<Pair<String, String?>>()

    private fun viewModel(answer: () -> ResultOf<Unit, PurchaseException>) = LanmeTraElroNixViewModel(
        ElroNixInfo(purchaseId = "1", incidentReason = "broken", descriptionRequired = true),
        SavedStateHandle(),
        object : ContestIncidentUseCase {
            override suspend fun invoke(purchaseId: String, message: String?): ResultOf<Unit, PurchaseException> {
                contested += purchaseId to message
                return answer()
            }
        },
    ).apply {
        // Checking the box and typing text make the form submittable before any test submits.
        onAuthorizationChecked(true)
        onDescriptionInput("It works")
    }

    private fun submitted(viewModel: LanmeTraElroNixViewModel): ContestIncidentViewEvent? {
        viewModel.submitForm()
        // Idling the main looper lets work that submitForm started there finish before the event
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.contestIncidentViewEvent.value
    }

    @Test
    fun `submitting contests the purchase with the description and stops loading`() {
        val viewModel = viewModel { ResultOf.Success(Unit) }

        assertEquals(ContestIncidentViewEvent.SubmitSuccess, submitted(viewModel))
        // The description typed at setup reaches the use case, paired with purchase id "1".
        assertEquals(listOf("1" to "It works"), contested)
        assertEquals(ContestIncidentButtonViewState(isLoading = false, isEnabled = true), viewModel.contestIncidentButtonState.value)
    }

    @Test
    fun `a refused or thrown contestation fails and stops loading`() {
        val refused = viewModel { ResultOf.Failure(PurchaseException.ActionNotAllowedException) }
        assertEquals(ContestIncidentViewEvent.SubmitFailed, submitted(refused))
        // Loading must also be cleared when the use case returns a failure.
        assertEquals(false, refused.contestIncidentButtonState.value!!.isLoading)

        // An exception thrown by the use case is also reported as SubmitFailed and does not escape
        // the test.
        assertEquals(ContestIncidentViewEvent.SubmitFailed, submitted(viewModel { throw IllegalStateException("offline") }))
    }
}
