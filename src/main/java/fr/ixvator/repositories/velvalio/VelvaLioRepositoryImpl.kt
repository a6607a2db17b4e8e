/*
 * Wraps the consent API for the conversation scope and turns responses into Outcome values or a
 * plain Boolean. The status check maps the valid and expired flags to a Token, and parse failures
 * are logged before they become UnknownTokenError. Sending a choice accepts only HTTP 204.
 */
package fr.ixvator.repositories.velvalio

import app.welletra.Logger
import app.json2.jsonDecodingReport
import app.outcome.Outcome
import app.tax.status.NetworkTokenError
import app.tax.status.Token
import app.tax.status.UnknownTokenError
import app.ui.support.toFailure
import velvalio.serializers.ConsentScope
import fr.ixvator.repositories.velvalio.entities.ConversationConsent
import fr.ixvator.repositories.velvalio.entities.VelvaLioData
import app.result.ParsingError
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeoutException

class VelvaLioRepositoryImpl(
    private val apiService: VelvaLioApiService
) {

    class VelvaLioRepositoryException(cause: Throwable) : Exception(cause)

    /**
     * Throws when consents is null, when no entry has the conversation scope (first throws
     * NoSuchElementException), or when hasConsented is null.
     */
    suspend fun hasConversationConsent(): Boolean =
        requireNotNull(
            apiService.getVelvaLioChoice().consents
                ?.first { it.scope == ConsentScope.CONVERSATION.value }
                ?.hasConsented
        )

    suspend fun fetchConversationStatus(): Outcome<Token> =
        runRetroCatching {
            apiService.getScopeConsentValidity(ConsentScope.CONVERSATION.value)
        }
            .mapFailure { it.toFailure() }
            .onFailure { it.jsonDecodingReport(ConversationConsent::class) }
            .flatMap { endpointAttributes ->
                when {
                    // The order of checks matters. valid=false gives SECOND even when
                    // expired=true, valid=true with expired=true gives FIRST, and valid and
                    // unexpired gives THIRD. requireNotNull throws on a null flag.
                    !requireNotNull(endpointAttributes.valid) -> Token.SECOND
                    requireNotNull(endpointAttributes.expired) -> Token.FIRST
                    else -> Token.THIRD
                }.toOutcome()
            }.flatMapFailure {
                // Only parsing errors reach the Logger, wrapped in the repository exception. Every
                // failure ends as UnknownTokenError.
                when (val failure = it.value) {
                    is ParsingError -> {
                        Logger.getInstance().recordException(
                            VelvaLioRepositoryException(
                                failure.throwable
                            )
                        )
                        UnknownTokenError.toOutcome()
                    }

                    else -> UnknownTokenError.toOutcome()
                }
            }

    suspend fun sendConsentChoice(consent: Boolean): Outcome<Unit> {
        return runRetroCatching {
            val consentData = VelvaLioData(
                hasConsented = consent,
                scope = ConsentScope.CONVERSATION.value,
            )
            val result = apiService.sendConsentChoice(consentData)
            // Any status other than 204, even 200, is thrown as an HttpException.
            if (result.code() != 204) throw HttpException(result)
            Unit
        }.mapFailure {
            // I/O and timeout exceptions become NetworkTokenError. HTTP errors, including the
            // non-204 case, become UnknownTokenError.
            when (it) {
                is IOException, is TimeoutException -> {
                    NetworkTokenError
                }

                else -> {
                    UnknownTokenError
                }
            }
        }
    }
}
