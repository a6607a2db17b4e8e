package account3

/**
 * Action user connected to a different account
 *
 * @property userId account id
 */
data class AccountSwitching(
    val userId: String
) : AccountAction
