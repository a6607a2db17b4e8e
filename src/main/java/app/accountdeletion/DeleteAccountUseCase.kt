/*
 * Turns remote account deletion calls into Outcome results. deleteAccount stops with a Technical
 * failure when neither its argument nor the token manager supplies an access token. Otherwise it
 * returns the deletion check's outcome as is. deleteCurrentAccount loads the user id, requests
 * deletion and maps the mode it gets back to a consent state.
 */
package app.accountdeletion

import account.session.AccountRemoteSource
import app.auth3.TokenManager
import app.delegate2.AdLoader2
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment9.PaymentModeSingletons
import authtoken.TokenType
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError

class DeleteAccountUseCase(
    private val tokenProvider: TokenManager,
    private val deletionRepository: AccountRemoteSource,
    private val userIdProvider: AdLoader2,
) {

    suspend fun deleteAccount(accessToken: String?): Outcome<*> {
        accessToken ?: tokenProvider.getToken(TokenType.AccessToken)
            ?: return Failure(AccountDeletionError.Technical)

        deletionRepository.checkForDeletion(accessToken).let {
            when (it) {
                is Failure -> return it
                is Success -> return it
            }
        }
    }

    suspend fun deleteCurrentAccount(): Outcome<ConsentState> {
        // The cast throws ClassCastException when loadConfig returns anything but a String, so
        // this loader must yield the user id as text.
        val userId = userIdProvider.loadConfig() as String
        return deletionRepository.requestDeletion(userId)
            .let {
                // A failed deletion request is returned straight away, so the mapping below only
                // sees successful values.
                when (it) {
                    is Failure -> return it
                    is Success -> it.value
                }
            }
            .let {
                // FIRST becomes a granted consent state and SECOND a denied one.
                when (it) {
                    PaymentModeSingletons.FIRST -> return Success(ConsentStateImpl.granted)
                    PaymentModeSingletons.SECOND -> return Success(ConsentStateImpl.denied)
                }
            }
    }
}
