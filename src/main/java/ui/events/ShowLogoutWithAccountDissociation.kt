/*
 * Close button content for logging out with account dissociation, carrying a pseudo string.
 */
package ui.events

data class ShowLogoutWithAccountDissociation(val pseudo: String) : CloseButtonContent
