/*
 * Turns the request id returned when email-code initiation succeeds into an
 * IdentityInformationSuccess, adding the authentication client id from the injected Configuration.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler.v2

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess
import javax.inject.Inject

public class IdentityInformationSuccessMapper @Inject constructor(
    private val configuration: Configuration,
) {
    /**
     * Passes the raw request id value first and the configured client id second; the third field
     * is always null on this path.
     */
    public fun mapInitEmailSuccessToIdentityInformationSuccess(
        emailCodeCallbackRequestId: EmailCodeCallbackRequestId,
    ): IdentityInformationSuccess =
        IdentityInformationSuccess(
            emailCodeCallbackRequestId.value,
            configuration.authenticationClientId,
            null,
        )
}
