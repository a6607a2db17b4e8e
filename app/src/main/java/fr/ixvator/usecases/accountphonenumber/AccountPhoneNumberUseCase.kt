/*
 * Groups the phone number calls into two flows. Creation uses initPhoneNumberCreation and
 * certifyPhoneNumberValidation, and both of them take an optional security cookie. Update uses
 * initPhoneNumberUpdate, torvaDorUpdate and certifyPhoneNumberUpdate. Each call returns a ResultOf
 * whose success and failure types belong to the use case, not to the repository.
 */
package fr.ixvator.usecases.accountphonenumber

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess

/**
 * The account phone number steps as the screens see them: the repository's results in the use
 * case's own types.
 */
interface AccountPhoneNumberUseCase {

    /**
     * Needs no input; the success carries the number mapped from the repository's answer.
     */
    suspend fun retrievePhoneNumber(): ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure>

    /**
     * securityCookie defaults to null, so callers without one can leave it out. The implementation
     * moves purpose to the front of the repository call.
     */
    suspend fun initPhoneNumberCreation(
        phoneNumber: String,
        countryCode: String,
        purpose: Purpose,
        securityCookie: String? = null,
    ): ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure>

    /**
     * Takes no input; the implementation keeps only the redirect URI of the answer.
     */
    suspend fun initPhoneNumberUpdate(): ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure>

    /**
     * Sends the new number together with the challenge and the requestId of an earlier step.
     */
    suspend fun torvaDorUpdate(
        challenge: String,
        requestId: String,
        phoneNumber: String,
        countryCode: String,
    ): ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure>

    /**
     * Both certify calls share CertifyPhoneNumberSuccess and CertifyPhoneNumberFailure.
     */
    suspend fun certifyPhoneNumberUpdate(
        challenge: String,
        requestId: String,
    ): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>

    /**
     * Unlike certifyPhoneNumberUpdate, this call also takes an optional security cookie.
     */
    suspend fun certifyPhoneNumberValidation(
        challenge: String,
        requestId: String,
        securityCookie: String? = null,
    ): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>
}
