package fr.ixvator.libraries.customerservicewebview

import android.app.Activity
import fr.ixvator.libraries.zendesk.Zendesk as ZendeskWrapper

/**
 * Events launched by [CustomerServiceWebViewViewModel].
 *
 * Used to inform the View to launch the corresponding Activity/Intent.
 */
sealed interface CustomerServiceEvent {

    /**
     * Launch the web view.
     */
    object WebView : CustomerServiceEvent

    /**
     * Wrapper is used to call Zendesk. This event allows to launch [ZendeskWrapper].
     *
     * @param wrapper The Zendesk wrapper.
     */
    data class Zendesk(
        val wrapper: ZendeskWrapper
    ) : CustomerServiceEvent {

        /** Shows Zendesk. */
        fun show(activity: Activity) {
            wrapper.show(activity)
        }
    }

    /**
     * Event is used to call the Webview with optional data.
     *
     * @param optionalCookies The cookies that need to be applied
     * @param optionalHeaders The headers that needs to apply
     */
    data class CustomerServiceWebView(
        val optionalCookies: List<Cookie> = listOf(),
        val optionalHeaders: Map<String, String> = mapOf()
    ) : CustomerServiceEvent
}
