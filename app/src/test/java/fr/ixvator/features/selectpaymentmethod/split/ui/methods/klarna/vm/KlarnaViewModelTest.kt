/*
 * Exercises the Klarna view model with a scripted pay use case and a tracker that logs click event
 * names. `viewModel` builds one whose use case records each call's order id and amounts and
 * returns a fixed result. `collected` subscribes to the web-view and payment-state events on the
 * main dispatcher and hands back the lists those collectors fill. Every action is followed by
 * idling the main looper so launched coroutines and collectors run before assertions. One test
 * covers paying: success opens the Klarna page with no payment state, and failure emits Refused
 * with no page. The other test maps each redirect result to Accepted or Refused.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.vm

import android.os.Looper
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel.KlarnaRedirectResult
import fr.ixvator.libraries.paymentcore.model.PaymentState
import fr.ixvator.libraries.paymentcore.model.PaymentSuccess
import fr.ixvator.libraries.paymentcore.tracking.PaymentTrackerNew
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.paymentusecase.PayWithKlarnaError
import fr.ixvator.usecases.paymentusecase.PayWithKlarnaSuccess
import fr.ixvator.usecases.paymentusecase.PayWithKlarnaUseCase
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KlarnaViewModelTest {

    private val orderId = "0b5c6a34-8a8e-4f0e-9d38-3c1f3b1e2a10"
    /**
     * Shared by every view model built in one test, since all use the same tracker.
     */
    private val clicks = mutableListOf<String>()
    /**
     * Each entry is the order id, amount and e-wallet amount one use-case call received, in call
     * order.
     */
    private val calls = mutableListOf<Triple<UUID, Price?, Price?>>()

    private val tracker = object : DomainTracker {
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
        override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) {
            clicks += eventName
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Each call builds a new view model with its own fixed result, while `calls` and `clicks` keep
     * accumulating.
     */
    private fun viewModel(result: ResultOf<PayWithKlarnaSuccess, PayWithKlarnaError>) = KlarnaViewModel(
        orderId,
        object : PayWithKlarnaUseCase {
            override suspend fun invoke(orderId: UUID, amount: Price?, eWalletAmount: Price?): ResultOf<PayWithKlarnaSuccess, PayWithKlarnaError> {
                calls += Triple(orderId, amount, eWalletAmount)
                return result
            }
        },
        PaymentTrackerNew(tracker),
    )

    private fun KlarnaViewModel.collected(): Pair<List<String>, List<PaymentState>> {
        val webViews = mutableListOf<String>()
        val states = mutableListOf<PaymentState>()
        // The immediate main dispatcher starts each collector at once on the calling thread, so
        // both are subscribed before `onPay` or a redirect is sent.
        CoroutineScope(Dispatchers.Main.immediate).launch { showKlarnaWebViewEvent.collect { webViews += it.redirectUri } }
        CoroutineScope(Dispatchers.Main.immediate).launch { paymentStateEvents.collect { states += it } }
        return webViews to states
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `paying tracks the click, charges the order and opens the Klarna page, a failed charge is refused`() {
        val viewModel = viewModel(ResultOf.Success(PayWithKlarnaSuccess("https://klarna.example/pay")))
        val (webViews, states) = viewModel.collected()

        // Pays 12000 with no e-wallet amount; the idle below lets the launched payment and
        // emissions complete.
        viewModel.onPay(orderId, Price(12000), null)
        idle()

        // Exactly one click event is tracked for the pay action.
        assertEquals(1, clicks.size)
        assertEquals(listOf(Triple(UUID.fromString(orderId), Price(12000), null)), calls)
        assertEquals(listOf("https://klarna.example/pay"), webViews)
        // A successful charge only opens the page and sends no payment state.
        assertEquals(emptyList<PaymentState>(), states)

        val failing = viewModel(ResultOf.Failure(PayWithKlarnaError))
        val (failedWebViews, failedStates) = failing.collected()
        failing.onPay(orderId, Price(12000), null)
        idle()

        assertEquals(emptyList<String>(), failedWebViews)
        // A failed charge opens no page and refuses the same order id.
        assertEquals(listOf<PaymentState>(PaymentState.Refused(orderId)), failedStates)
    }

    @Test
    fun `the Klarna redirect accepts or refuses the order`() {
        val viewModel = viewModel(ResultOf.Success(PayWithKlarnaSuccess("unused")))
        val (_, states) = viewModel.collected()

        viewModel.onKlarnaRedirection(KlarnaRedirectResult.Success)
        idle()
        viewModel.onKlarnaRedirection(KlarnaRedirectResult.Error)
        idle()

        // A Success redirect gives Accepted with the order id and an empty string, and an Error
        // redirect gives Refused, in that order.
        assertEquals(
            listOf(PaymentState.Accepted(PaymentSuccess(orderId, "")), PaymentState.Refused(orderId)),
            states,
        )
    }
}
