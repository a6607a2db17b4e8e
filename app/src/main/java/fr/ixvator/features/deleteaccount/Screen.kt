package fr.ixvator.features.deleteaccount

/**
 * Tree Screen Journey
 * (<) DeleteAccountRequest ----> DeleteAccountSuccess (x)
 */
internal enum class Screen(val route: String) {
    /**
     * Routes act as navigation identifiers, so each must stay unique and stable.
     */
    DeleteAccountRequest("delete_account_request"),
    DeleteAccountSuccess("delete_account_success")
}
