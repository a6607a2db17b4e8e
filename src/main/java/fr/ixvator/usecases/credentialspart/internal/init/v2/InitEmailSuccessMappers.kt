/*
 * Builds the InitSuccess returned after the email step by combining the new request id, the
 * caller's credential id and the configured authentication client id.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentialspart.entities.init.InitSuccess

import javax.inject.Inject

internal class InitEmailSuccessMappers @Inject constructor(
    private val configuration: Configuration,
) {
    fun mapInitEmailSuccessToInitSuccess(
        success: EmailCodeCallbackRequestId,
        credentialId: String,
    ): InitSuccess = InitSuccess(
        accountCreationCredentialId = credentialId,
        authenticationClientId = configuration.authenticationClientId,
        emailCodeCallbackRequestId = success,
    )
}
