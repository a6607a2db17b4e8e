/*
 * Checks PelbeRaConfirmationDoubleDoorViewModel when the delivery confirmation succeeds and when
 * it fails. The view model reads its purchase id, pro flag and shipping type from
 * SavedStateHandle. It calls a real ConfirmPurchaseDeliveryUseCase over a stub repository that
 * records each purchase id and action, and it reports through doubleDoorUiState. The tracker stub
 * ignores every call. After onConfirmDeliveryClicked the main looper is idled, so the launched
 * call finishes before the state is read.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionFromDomain
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.domains.fenvetra.repository.ConfirmPurchaseDeliveryRepository
import fr.ixvator.domains.fenvetra.usecase.ConfirmPurchaseDeliveryUseCase
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.tracking.RenleRenTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PelbeRaConfirmationDoubleDoorViewModelTest {

    /**
     * Each call to actionOnPurchase as purchase id and action, in call order.
     */
    private val actions = mutableListOf<Pair<String, PurchaseActionFromDomain>>()

    private val tracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) = Unit
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * The saved-state keys give p42, false and mondial_relay, and these values reappear in
     * DeliveryConfirmed on success.
     */
    private fun viewModel(result: ResultOf<PurchaseActionSuccess, PurchaseActionException>) =
        PelbeRaConfirmationDoubleDoorViewModel(
            SavedStateHandle(mapOf("purchase_id_arg" to "p42", "isProArg" to false, "shippingTypeArg" to "mondial_relay")),
            ConfirmPurchaseDeliveryUseCase(object : ConfirmPurchaseDeliveryRepository {
                // Records the call, then returns the fixed result.
                override suspend fun actionOnPurchase(purchaseId: String, action: PurchaseActionFromDomain) =
                    result.also { actions += purchaseId to action }
            }),
            RenleRenTracker(tracker),
        )

    @Test
    fun `confirming the delivery asks to confirm this purchase and marks it confirmed`() {
        val viewModel = viewModel(ResultOf.Success(PurchaseActionSuccess.Success))

        viewModel.onConfirmDeliveryClicked()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one call, for p42 with CONFIRM_DELIVERY.
        assertEquals(listOf("p42" to PurchaseActionFromDomain.CONFIRM_DELIVERY), actions)
        val state = viewModel.doubleDoorUiState.value
        assertFalse(state.isLoading)
        assertEquals(DeliveryConfirmed(isConfirmed = true, isPro = false, purchaseId = "p42", shippingType = "mondial_relay"), state.deliveryConfirmed)
        // A default ConfirmDeliveryError means no error is pending.
        assertEquals(ConfirmDeliveryError(), state.confirmDeliveryError)
    }

    @Test
    fun `a failed confirmation shows an error that dismissing clears`() {
        val viewModel = viewModel(ResultOf.Failure(PurchaseActionException.ConflictActionException))

        viewModel.onConfirmDeliveryClicked()
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.doubleDoorUiState.value
        assertFalse(state.isLoading)
        assertFalse(state.deliveryConfirmed.isConfirmed)
        // A ConflictActionException from the repository is shown with
        // p2p_parcel_reception_confirmation_error.
        assertEquals(R.string.p2p_parcel_reception_confirmation_error, state.confirmDeliveryError.errorMessage)
        // A non-null id sets this error apart from the default one.
        assertNotNull(state.confirmDeliveryError.id)

        // No idle follows, so dismissing is expected to clear the error at once.
        viewModel.onConfirmDeliveryErrorDismissed()
        assertEquals(ConfirmDeliveryError(), viewModel.doubleDoorUiState.value.confirmDeliveryError)
    }
}
