package accountsession

import account.repository.entities.CommunicationError
import account.repository.entities.ProtocolError
import account.session.AccountRemoteSource
import app.errors5.ErrorCode
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.ui.support.ErrorMapper
import app.ui4.ResultMappers

class AuthFlow(private val api: AccountRemoteSource) {

    /**
     * Success passes through unchanged; only the failure is translated, via
     * ResultMappers.toSignatureMarker.
     */
    suspend fun refresh(): Outcome<Any?> {
        val remote = api.hasPassword()
        val outcome = when (remote) {
            is Success -> remote
            is Failure ->
                Failure(ResultMappers.toSignatureMarker(remote.error))
        }
        return outcome
    }

    /**
     * Credentials go to modifyPassword as given; failures are mapped by ErrorMapper.mapPlacement.
     */
    suspend fun signIn(username: String, password: String, rememberMe: Boolean): Outcome<Any?> {
        val remote = api.modifyPassword(username, password, rememberMe)
        val outcome = when (remote) {
            is Success -> remote
            is Failure ->
                Failure(ErrorMapper.mapPlacement(remote.error))
        }
        return outcome
    }

    suspend fun resolveErrorKind(): Outcome<Any?> {
        val remote = api.checkStatus()
        val outcome = when (remote) {
            is Success -> remote
            is Failure -> {
                // The when is used as a value, so it must be exhaustive: a new error subtype stops
                // this compiling until it gets an ErrorCode.
                val kind = when (remote.error) {
                    is ProtocolError -> ErrorCode.ERROR_PROTOCOL
                    is CommunicationError -> ErrorCode.ERROR_COMMUNICATION
                }
                Failure(kind)
            }
        }
        return outcome
    }
}
