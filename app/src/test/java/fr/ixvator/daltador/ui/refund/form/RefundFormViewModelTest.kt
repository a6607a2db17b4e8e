package fr.ixvator.daltador.ui.refund.form

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.daltador.ui.refund.form.RefundFormViewModel.NavigationEvent
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefundFormViewModelTest {

    /**
     * Records each call's arguments in call order, then throws the given failure if there is one
     * and otherwise succeeds. A test can therefore see both that the call happened and how a
     * thrown exception is handled.
     */
    private class FakeCreateRefund(val failure: Exception? = null) : CreateRefundUseCase {
        val requests = mutableListOf<List<String?>>()
        override suspend fun invoke(agreementId: String, addressLine1: String, addressLine2: String?, city: String, postalCode: String):
            ResultOf<Unit, P2PVehicleError> {
            requests += listOf(agreementId, addressLine1, addressLine2, city, postalCode)
            failure?.let { throw it }
            return ResultOf.Success(Unit)
        }
    }

    private fun viewModel(useCase: CreateRefundUseCase) = RefundFormViewModel(SavedStateHandle(), "agreement-1", RefundFormValidator(), useCase)

    @Test
    fun `a complete form creates the refund and shows its confirmation`() {
        val useCase = FakeCreateRefund()
        val viewModel = viewModel(useCase)

        viewModel.onConfirmClick("12 rue des lilas", "", "75011", "Paris")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("agreement-1", "12 rue des lilas", "", "Paris", "75011")), useCase.requests)
        assertEquals(NavigationEvent.ShowRefundConfirmation, viewModel.navigationEvents.value)
    }

    @Test
    fun `a valid form without a second address line still creates the refund`() {
        val useCase = FakeCreateRefund()
        val viewModel = viewModel(useCase)

        viewModel.onConfirmClick("12 rue des lilas", null, "75011", "Paris")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("agreement-1", "12 rue des lilas", null, "Paris", "75011")), useCase.requests)
        assertEquals(NavigationEvent.ShowRefundConfirmation, viewModel.navigationEvents.value)
    }

    @Test
    fun `missing fields are kept as invalid and a failing creation shows the default error`() {
        val useCase = FakeCreateRefund(IllegalStateException("network"))
        val viewModel = viewModel(useCase)
        // An observer is attached so that the LiveData is active while its value is read.
        val invalidFields = viewModel.invalidFormFields.also { it.observeForever { } }

        viewModel.onConfirmClick(null, null, "", "Paris")
        assertEquals(listOf(RefundFormValidator.FormField.Address1, RefundFormValidator.FormField.PostalCode), invalidFields.value)
        assertNull(viewModel.navigationEvents.value)
        // Invalid input stops before the use case: no request is recorded and no navigation is
        // emitted.
        assertEquals(emptyList<List<String?>>(), useCase.requests)

        viewModel.onConfirmClick("12 rue des lilas", "bât. B", "75011", "Paris")
        shadowOf(Looper.getMainLooper()).idle()
        // The view model catches the exception thrown by the fake and maps it to the same default
        // error as a Failure result.
        assertEquals(NavigationEvent.ShowDefaultError, viewModel.navigationEvents.value)
    }
}
