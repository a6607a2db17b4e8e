/*
 * Holds a PayPal redirect URI and the Custom Tabs choice.
 */
package app.soldalia.paypal

data class ShowPayPalWebViewEvent(
    val redirectUri: String,
    val useChromeCustomTabs: Boolean
)
