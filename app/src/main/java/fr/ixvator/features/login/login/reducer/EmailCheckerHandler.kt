package fr.ixvator.features.login.login.reducer

/**
 * Email syntax checker handler
 */
fun interface EmailCheckerHandler {

    /**
     * Checks if an e-mail is well formatted
     *
     * @param email the email to parse
     *
     * @return true if the email matches the syntax, false otherwise
     */
    operator fun invoke(email: String): Boolean
}
