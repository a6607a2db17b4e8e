/*
 * Runs the cancel view model under Robolectric with fake use cases. It reads the purchase id p1
 * from the saved state and cancels that purchase. The UI state first carries the fetched kpi with
 * Idle, then Success once the cancel use case succeeds. A failed cancel leaves Error in
 * cancellationStateFlow.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.parcel.model.MessageSeverity
import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseSuccess
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.domains.purchase.uc.GetCancellationKpiUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.customviews.UIState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseAvailabilityCancelViewModelTest {

    /**
     * Purchase ids the fake cancel use case received.
     */
    private val cancelled = mutableListOf<String>()

    /**
     * The kpi fake always answers 80 with DEFAULT severity, and the real transformer turns it into
     * the description 80 through the joining string provider.
     */
    private fun viewModel(result: ResultOf<PurchaseSuccess, PurchaseException>) = PurchaseAvailabilityCancelViewModel(
        SavedStateHandle(mapOf(PurchaseAvailabilityCancelViewModel.PURCHASE_ID_KEY to "p1")),
        object : CancelPurchaseUseCase {
            override suspend fun invoke(purchaseId: String): ResultOf<PurchaseSuccess, PurchaseException> {
                cancelled += purchaseId
                return result
            }
        },
        object : GetCancellationKpiUseCase {
            override suspend fun invoke(purchaseId: String) = CancellationKpi(80, MessageSeverity.DEFAULT)
        },
        CancellationKpiUIDataTransformerImpl(object : ExtraFieldStringProvider {
            override fun getString(id: Int, vararg formatArgs: Any) = formatArgs.joinToString()
        }),
    )

    /**
     * Runs the tasks queued on the main looper, which is where viewModelScope coroutines are
     * dispatched here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `cancelling the purchase shows the kpi, then the cancellation`() {
        val viewModel = viewModel(ResultOf.Success(PurchaseSuccess.Success))
        val states = mutableListOf<PurchaseCanceledStated?>()
        // Each emission is reduced to its canceledStated, or null when the state is not a Success.
        viewModel.viewModelScope.launch {
            viewModel.uiStateFlow.collect { states += (it as? UIState.Success)?.data?.canceledStated }
        }
        // Idling first lets the collector start and the kpi load before the cancel is triggered.
        idle()

        viewModel.onPurchaseAvailabilityCanceled()
        idle()

        assertEquals(listOf("p1"), cancelled)
        // distinct collapses repeated emissions. The leading null comes from the state seen before
        // any Success.
        assertEquals(listOf(null, PurchaseCanceledStated.Idle, PurchaseCanceledStated.Success), states.distinct())
        assertEquals("80", (viewModel.uiStateFlow.value as UIState.Success).data.description)
    }

    @Test
    fun `a refused cancellation ends in error`() {
        val viewModel = viewModel(ResultOf.Failure(PurchaseException.GenericException))

        viewModel.onPurchaseAvailabilityCanceled()
        idle()

        // The outcome is read from cancellationStateFlow, not from the UI state flow.
        assertEquals(PurchaseCanceledStated.Error, viewModel.cancellationStateFlow.value)
    }
}
