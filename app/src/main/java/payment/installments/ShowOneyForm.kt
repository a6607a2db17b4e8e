/*
 * Event holding the redirect URI that WebViewNavigator opens in the installments web view.
 */
package payment.installments

data class ShowOneyForm(val redirectUri: String)
