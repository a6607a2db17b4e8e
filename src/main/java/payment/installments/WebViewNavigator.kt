/*
 * Turns installments and PayPal navigation events into explicit intents and starts them through an
 * ActivityResultLauncher2 whose result type is Unit. The Oney form always opens in
 * InstallmentsWebViewActivity with web view extras. For a PayPal event that requests Chrome Custom
 * Tabs, the intent goes to PaypalRedirectHandlerActivity with the raw URL under PAYPAL_URL_ARG.
 * Any other PayPal event goes to PayPalWebViewActivity with web view extras.
 */
package payment.installments

import activityresult.ActivityResultLauncher2
import android.content.Context
import android.content.Intent
import app.soldalia.paypal.ShowPayPalWebViewEvent
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewActivity
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PaypalRedirectHandlerActivity
import webview.putWebViewExtras

class WebViewNavigator(
        private val navigator: ActivityResultLauncher2<Intent, Unit>,
        private val context: Context,
) {

    fun navigate(event: ShowOneyForm) {
        val url = event.redirectUri
        val intent = Intent(context, InstallmentsWebViewActivity::class.java)
        // The title is a string resource resolved from the given context each time the form is
        // opened.
        intent.putWebViewExtras(url = url, title = context.getString(2132090693))
        navigator.launch(intent, null)
    }

    fun navigate(paypalEvent: ShowPayPalWebViewEvent) {
        val useChromeCustomTabs = paypalEvent.useChromeCustomTabs
        val url = paypalEvent.url

        val intent = when {
            useChromeCustomTabs -> {
                // The redirect handler gets the URL as a plain extra rather than through
                // putWebViewExtras, so it has to read this exact key.
                Intent(context, PaypalRedirectHandlerActivity::class.java).putExtra("PAYPAL_URL_ARG", url)
            }
            else -> {
                Intent(context, PayPalWebViewActivity::class.java).apply {
                    putWebViewExtras(
                            url = url,
                            title = context.getString(2132090702)
                    )
                }
            }
        }

        // Both branches share this one launch, so the launcher is called the same way whichever
        // activity was chosen.
        navigator.launch(intent, null)
    }
}
