package accountsession

import account.session.AccountRemoteSource
import accountemail.mapping.toChangeEmailError
import app.delegate2.AdLoader2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.fromResult
import app.ui4.ResultMappers2
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError

class EmailChangeFlow(
    private val api: AccountRemoteSource,
    private val storage: AdLoader2,
) {

    suspend fun changeEmail(email: String,
        password: String,
        recaptchaToken: String
    ): Outcome<Any?> {
        val mapped = api.changeEmail(email, password, recaptchaToken)
        // Remote errors are converted first, so every Failure leaving this method carries a
        // ChangeEmailError.
        val remote = when (mapped) {
            is Success -> mapped
            is Failure ->
                Failure(toChangeEmailError(mapped.error))
        }
        // Runs only after the remote call succeeded; a remote failure skips the redirect step and
        // keeps its specific ChangeEmailError.
        val outcome = when (remote) {
            is Success -> {
                val response = remote.data
                // Any failure while reading the redirect is reported as a technical error.
                val step = fromResult(ResultMappers2.toChangeEmailRequestId(response.redirectUri))
                // Any redirect parsing failure becomes ChangeEmailError.Technical, whatever its
                // cause.
                when (step) {
                    is Success -> step
                    is Failure ->
                        Failure(ChangeEmailError.Technical)
                }
            }
            is Failure -> remote
        }
        return outcome
    }

    suspend fun changeEmailStored(email: String,
        password: String,
    ): Outcome<Any?> {
        // The config is loaded again on every call, before the request that needs it.
        val config = storage.loadConfig()
        val remote = api.concludeChangeEmail(email, password, config)
        val outcome = when (remote) {
            is Success -> remote
            is Failure ->
                Failure(toChangeEmailError(remote.error))
        }
        return outcome
    }

    /**
     * Same two stages as changeEmail: map the remote error, then read the request id from
     * redirectUri.
     */
    suspend fun confirmEmailChange(): Outcome<Any?> {
        val mapped = api.initChangeEmail()
        val remote = when (mapped) {
            is Success -> mapped
            is Failure ->
                Failure(toChangeEmailError(mapped.error))
        }
        val outcome = when (remote) {
            is Success -> {
                val response = remote.data
                // Any failure while reading the redirect is reported as a technical error.
                val step = fromResult(ResultMappers2.toChangeEmailRequestId(response.redirectUri))
                // A redirect that cannot be read gives Technical, not the remote error mapping.
                when (step) {
                    is Success -> step
                    is Failure ->
                        Failure(ChangeEmailError.Technical)
                }
            }
            is Failure -> remote
        }
        return outcome
    }
}
