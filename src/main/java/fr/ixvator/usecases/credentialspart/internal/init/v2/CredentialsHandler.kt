/*
 * Defines a thin interface over CredentialsUseCase for the three account-creation steps: starting
 * the flow, registering an email, and submitting policies. Impl passes each call straight to the
 * use case. Results and failures come back unchanged as ResultOf values, and the mapper files in
 * this package turn them into InitFailure or InitSuccess. Step order and reuse of the credential
 * id are left to callers.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v2

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.initaccountcreation.AccountCreationCredentialId
import fr.ixvator.usecases.credentials.entities.initaccountcreation.FlowType
import fr.ixvator.usecases.credentials.entities.initaccountcreation.InitAccountCreationFailure
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.usecases.credentials.entities.policies.Policies
import fr.ixvator.usecases.credentials.entities.policies.SubmitPoliciesFailure

import javax.inject.Inject

internal interface CredentialsHandler {

    suspend fun initAccountCreation(flowType: FlowType): ResultOf<AccountCreationCredentialId, InitAccountCreationFailure>

    suspend fun initEmail(
        email: String,
        credentialId: String,
    ): ResultOf<EmailCodeCallbackRequestId, InitEmailFailure>

    suspend fun submitPolicies(
        credentialId: String,
        policies: Policies,
    ): ResultOf<Unit, SubmitPoliciesFailure>

    /**
     * Impl gets its CredentialsUseCase through constructor injection and keeps no state of its own
     * between calls.
     */
    class Impl @Inject constructor(
        private val credentialsUseCase: CredentialsUseCase,
    ) : CredentialsHandler {

        // Any failure from the use case is returned unchanged, and
        // InitAccountCreationFailure.toInitFailure maps it afterwards.
        override suspend fun initAccountCreation(flowType: FlowType): ResultOf<AccountCreationCredentialId, InitAccountCreationFailure> {
            return credentialsUseCase.initAccountCreation(flowType)
        }

        override suspend fun initEmail(
            email: String,
            credentialId: String,
        ): ResultOf<EmailCodeCallbackRequestId, InitEmailFailure> {
            return credentialsUseCase.initEmail(email, credentialId)
        }

        override suspend fun submitPolicies(
            credentialId: String,
            policies: Policies,
        ): ResultOf<Unit, SubmitPoliciesFailure> {
            // The argument order is reversed here, with policies first and credentialId second,
            // because the use case takes the Policies value positionally before the id.
            return credentialsUseCase.submitPolicies(policies, credentialId)
        }
    }
}
