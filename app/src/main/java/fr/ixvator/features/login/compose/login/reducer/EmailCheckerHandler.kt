package fr.ixvator.features.login.compose.login.reducer

/**
 * The contract for a handler of the email.
 */
interface EmailCheckerHandler {

    /**
     * Checks if the email is valid.
     *
     * @param email The email to check.
     * @return True if the email is valid, false otherwise.
     */
    operator fun invoke(email: String): Boolean
}
