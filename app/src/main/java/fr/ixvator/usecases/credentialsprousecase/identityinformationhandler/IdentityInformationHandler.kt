/*
 * Declares one suspending entry point that sends a credential's identity information and returns
 * either a success or a failure result; being a fun interface, it can also be built from a lambda.
 */
package fr.ixvator.usecases.credentialsprousecase.identityinformationhandler

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationFailure
import fr.ixvator.usecases.credentialsprousecase.entities.identityinformation.IdentityInformationSuccess

/**
 * Interface defining the behaviour of both `V1` & `V2` when sending the credential identity information.
 */
public fun interface IdentityInformationHandler {
    /**
     * Because this is an operator invoke, callers can call a handler instance like a function:
     * handler(credentialId, data).
     */
    public suspend operator fun invoke(
        credentialId: String,
        identityInformationData: IdentityInformationData,
    ): ResultOf<IdentityInformationSuccess, IdentityInformationFailure>
}
