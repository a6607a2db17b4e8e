package account3

/**
 * Action user dissociates an account
 *
 * @property pseudo pseudo of the account
 * @property userId userId of the account
 */
data class DissociateAccount(
    val pseudo: String,
    val userId: String
) : AccountAction
