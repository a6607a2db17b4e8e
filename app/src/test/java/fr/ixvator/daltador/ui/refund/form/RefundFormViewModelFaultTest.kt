/*
 * Checks that RefundFormViewModel shows ShowDefaultError when CreateRefundUseCase returns a
 * Failure result, not only when it throws. The fake always answers ConflictError. A valid form is
 * submitted so that the call is actually reached.
 */
package fr.ixvator.daltador.ui.refund.form

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.daltador.ui.refund.form.RefundFormViewModel.NavigationEvent
import fr.ixvator.daltador.ui.refund.form.validator.RefundFormValidator
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.refund.CreateRefundUseCase
import fr.ixvator.libraries.resultof.ResultOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefundFormViewModelFaultTest {

    @Test
    fun `a refund the repository refuses shows the default error, not the confirmation`() {
        val refused = object : CreateRefundUseCase {
            override suspend fun invoke(agreementId: String, addressLine1: String, addressLine2: String?, city: String, postalCode: String):
                ResultOf<Unit, P2PVehicleError> = ResultOf.Failure(P2PVehicleError.ConflictError)
        }
        val viewModel = RefundFormViewModel(SavedStateHandle(), "agreement-1", RefundFormValidator(), refused)

        viewModel.onConfirmClick("12 rue des lilas", "", "75011", "Paris")
        // Idling the main looper runs any work the view model posted there, so the outcome has
        // reached navigationEvents before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NavigationEvent.ShowDefaultError, viewModel.navigationEvents.value)
    }
}
