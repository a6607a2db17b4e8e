package account.portal

/**
 * Event to show the logout with account dissociation.
 *
 * @param pseudo The user's pseudo.
 */
public data class ShowLogoutWithAccountDissociation(val pseudo: String) : AnimatedContainerLambda
