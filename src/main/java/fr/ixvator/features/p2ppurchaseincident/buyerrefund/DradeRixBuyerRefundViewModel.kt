/*
 * Backs the buyer refund screen of a purchase incident. It reads the purchase id and a Base64
 * buyer name from the navigation arguments and exposes a state flow kept in SavedStateHandle. The
 * refundBuyer extension writes new states under the same key, so uiState emits them and they
 * survive process recreation. A display event is tagged when the view model is built, and a cancel
 * event when trackRefundCancel is called.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerrefund

import analytics.Tracker
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize
import app.purchase3.CheckoutRepository
import tagging.trackNavigation
import accessibility.touchexploration.UserTrackingManager

@HiltViewModel
class DradeRixBuyerRefundViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    internal val refundRepository: CheckoutRepository,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when the argument is missing.
     */
    internal val purchaseId: String = requireNotNull(savedStateHandle["purchase_id_arg"])

    // The buyer name argument arrives Base64 encoded
    @OptIn(ExperimentalEncodingApi::class)
    val uiState: StateFlow<DradeRixBuyerRefundUiState> = savedStateHandle.getStateFlow(
        "handle:purchase_incident_buyer_refund",
        DradeRixBuyerRefundUiState(
            buyerName = savedStateHandle.get<String>(
                "buyer_name_arg"
            )?.let { String(Base64.UrlSafe.decode(it), Charsets.UTF_8) },
            isLoading = false,
            buyerRefundState = null,
        ),
    )

    /**
     * Runs once per view model instance, so a configuration change does not send the display event
     * again; the cast throws ClassCastException if tracker.api is another type.
     */
    init {
        (tracker.api as UserTrackingManager).tagger.trackEvent(
            "bdc_care-conformity_incident-conformity_incident_buyer_refund_display",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to "buyer_refund_page",
                "action" to "display",
                "action_value" to null,
            )
        )
    }

    /**
     * Tags a navigation event rather than a plain event, with action_value naming the cancel
     * action.
     */
    fun trackRefundCancel() {
        (tracker.api as UserTrackingManager).tagger.trackNavigation(
            "bdc_care-conformity_incident-conformity_incident_buyer_refund",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to "buyer_refund_page",
                "action" to "event_cta",
                "action_value" to "refund_buyer_cancel",
            )
        )
    }

    /**
     * Parcelable so that SavedStateHandle can keep it across process recreation; buyerName is null
     * when the name argument was absent.
     */
    @Parcelize
    data class DradeRixBuyerRefundUiState(
        val isLoading: Boolean,
        val buyerName: String?,
        val buyerRefundState: BuyerRefundState?,
    ) : Parcelable

    /**
     * A null buyerRefundState means that no refund attempt has finished since the last reset.
     */
    sealed class BuyerRefundState : Parcelable {
        @Parcelize
        data object RefundFailed : BuyerRefundState()
        @Parcelize
        data object RefundSuccessful : BuyerRefundState()
    }
}
