/*
 * Closed set of button actions a screen can report; only Sharing carries data, the text to share.
 */
package fr.ixvator.features.referral.ui.compose.referral

sealed interface ButtonAction {
    object CreateAccountAsReferee : ButtonAction
    object Purchasing : ButtonAction
    object StartReferrer : ButtonAction
    class Sharing(val textToShare: String): ButtonAction
    object Closing : ButtonAction
    object CreateAccount : ButtonAction
}
