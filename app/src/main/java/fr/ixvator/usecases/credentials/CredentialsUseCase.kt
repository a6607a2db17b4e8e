/*
 * Declares the credential steps as suspend calls. Each call returns a ResultOf whose success and
 * failure types belong to its own step. The steps connect through ids: credentialId names the
 * credential being built, and the callbacks take a request id together with the challenge.
 */
package fr.ixvator.usecases.credentials

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackSuccess
import fr.ixvator.usecases.credentials.entities.initemail.EmailCodeCallbackRequestId
import fr.ixvator.usecases.credentials.entities.initemail.InitEmailFailure
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordFailure
import fr.ixvator.usecases.credentials.entities.initpassword.InitPasswordSuccess
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberFailure
import fr.ixvator.usecases.credentials.entities.initphonenumber.InitPhoneNumberSuccess
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackSuccess
import fr.ixvator.usecases.credentials.entities.policies.Policies
import fr.ixvator.usecases.credentials.entities.policies.SubmitPoliciesFailure

/**
 * The account-creation credential steps: each call works on the credential being created
 * (credentialId) or answers a code challenge sent for an earlier step (requestId).
 */
interface CredentialsUseCase {
    /**
     * On success only a request id type comes back, not a general success entity.
     */
    suspend fun initEmail(email: String, credentialId: String): ResultOf<EmailCodeCallbackRequestId, InitEmailFailure>

    /**
     * This parameter is named authRequestId, while the phone callback names its own requestId.
     */
    suspend fun emailCodeCallback(authRequestId: String, challenge: String): ResultOf<EmailCodeCallbackSuccess, EmailCodeCallbackFailure>

    /**
     * The password is set on the credential named by credentialId.
     */
    suspend fun initPassword(password: String, credentialId: String): ResultOf<InitPasswordSuccess, InitPasswordFailure>

    /**
     * The area code goes separately from the number, not as part of phoneNumber.
     */
    suspend fun initPhoneNumber(
        phoneNumber: String,
        areaCode: String,
        credentialId: String,
    ): ResultOf<InitPhoneNumberSuccess, InitPhoneNumberFailure>

    /**
     * Answers the phone number's challenge for the given requestId.
     */
    suspend fun phoneNumberCodeCallback(requestId: String, challenge: String): ResultOf<PhoneNumberCodeCallbackSuccess, PhoneNumberCodeCallbackFailure>

    /**
     * Success carries Unit, so only the failure side has content.
     */
    suspend fun submitPolicies(policies: Policies, credentialId: String): ResultOf<Unit, SubmitPoliciesFailure>
}
