package account3

/**
 * An action on the user's accounts: switching account or dissociating one.
 */
sealed interface AccountAction
