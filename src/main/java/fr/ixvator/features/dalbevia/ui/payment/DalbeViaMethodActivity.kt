/*
 * Hosts a payment-method screen. Both view models come from one injected factory. On creation it
 * observes the view model's state and eventLogger and posts a P2PPaymentEvent for the current
 * order. It then collects transaction events while started, and a fixed set of them leads to
 * showInAppReviewIfPossible.
 */
package fr.ixvator.features.dalbevia.ui.payment

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.alritor.BaseComponentActivity
import com.google.android.play.core.review.b
import notificationcenter.events.DalbeViaViewModel
import notificationcenter.events.P2PPaymentEvent
import notificationcenter.events.P2PPaymentEventHandler
import fr.ixvator.features.dalbevia.R
import fr.ixvator.libraries.paymentcore.event.PaymentEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.observeWith
import payment.fragment.PaymentFragmentFactory
import app.payment.viewmodel.EventViewModel

class DalbeViaMethodActivity : BaseComponentActivity(7) {
    /**
     * This must be assigned before onCreate reads either view model, because both lazy delegates
     * use it on first access.
     */
    lateinit var viewModelFactory: PaymentFragmentFactory
    private val paymentViewModel: DalbeViaViewModel by viewModels { viewModelFactory }
    private val transactionViewModel: EventViewModel by viewModels { viewModelFactory }
    /**
     * This must be set before a handled payment event arrives, or reading the lateinit throws.
     */
    lateinit var reviewManager: b

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p2p_direct_payment_method)

        paymentViewModel.state.observeWith(this, P2PPaymentEventHandler(this, 0))
        paymentViewModel.eventLogger.observeWith(this, P2PPaymentEventHandler(this, 1))
        paymentViewModel.run {
            // isFaceToFace is true only when the ad type exactly matches "face_to_face", case
            // included.
            state.i(
                P2PPaymentEvent(
                    orderId = paymentOrderId.toString(),
                    isFaceToFace = directPaymentAd.type == "face_to_face",
                )
            )
        }

        // flowWithLifecycle stops collecting below STARTED and restarts collection on return, so
        // events are handled only while the screen is started.
        transactionViewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handlePaymentEvent)
            .launchIn(lifecycleScope)
    }

    private fun handlePaymentEvent(paymentEvent: PaymentEvent) {
        // The five listed events fall through to the review prompt, and every other event returns
        // early.
        when (paymentEvent) {
            is PaymentEvent.InvalidPaymentRequest,
            is PaymentEvent.CommercialLicenseUserBlocked,
            is PaymentEvent.PurchaseSuccess,
            is PaymentEvent.CanceledByUser,
            is PaymentEvent.UnknownFailureOccurred,
                -> {
            }
            else -> return
        }
        showInAppReviewIfPossible(reviewManager, this)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
