package auth.login.result

/** The outcome of the login callback: an account was found for the code, or none. */
sealed interface LoginCallbackResult
