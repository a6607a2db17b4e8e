/*
 * Collects one redirect view-model flow until it completes or the caller's coroutine is cancelled:
 * selector 0 picks the custom-tabs flow, any other value picks the result flow.
 */
package activity.injection

import adoptions.EventCollector
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalRedirectResultEmitter
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity

public suspend fun runPaypalRedirect(activity: PaypalRedirectHandlerActivity, selector: Int) {
    when (selector) {
        0 -> activity.viewModel.customTabsFlow.collect(EventCollector(25, activity))
        else -> activity.viewModel.resultFlow.collect(PayPalRedirectResultEmitter(activity))
    }
}
