/*
 * Wraps the email-code initiation of CredentialsUseCase behind a one-method interface, so callers
 * depend on this narrow contract instead of the whole use case.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import javax.inject.Inject

public fun interface CredentialsHandler {
    public suspend fun initEmail(
        email: String,
        credentialId: String,
    ): ResultOf<EmailCodeCallbackRequestId, InitEmailFailure>

    /**
     * Implements the interface by delegating to one built from credentialsUseCase::initEmail, so
     * every call is forwarded unchanged.
     */
    public class Impl @Inject constructor(
        private val credentialsUseCase: CredentialsUseCase,
    ) : CredentialsHandler by CredentialsHandler(credentialsUseCase::initEmail)
}
