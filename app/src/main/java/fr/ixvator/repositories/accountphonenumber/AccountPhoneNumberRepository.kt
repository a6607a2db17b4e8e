package fr.ixvator.repositories.accountphonenumber

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumbercreation.InitPhoneNumberCreationSuccess
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateFailure
import fr.ixvator.repositories.accountphonenumber.entities.requestphonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess

/**
 * Handles the account phone number.
 */
interface AccountPhoneNumberRepository {

    /**
     * Retrieves the phone number associated with the user account.
     * @return A [RetrievePhoneNumberSuccess] with the phone number if all goes well.
     * Otherwise, one of the [RetrievePhoneNumberFailure] accordingly.
     */
    suspend fun retrievePhoneNumber(): ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure>

    /**
     * Inits the certification process for the given phone number.
     * @return A [InitPhoneNumberCreationSuccess] if all goes well. Otherwise, one of the [InitPhoneNumberCreationFailure] accordingly.
     */
    suspend fun initPhoneNumberCreation(
        purpose: Purpose,
        phoneNumber: String,
        phoneCountryCode: String,
        secureLoginCookie: String?,
    ): ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure>

    /**
     * Inits the update process for the given phone number.
     * @return A [InitPhoneNumberUpdateSuccess] if all goes well. Otherwise, one of the [InitPhoneNumberUpdateFailure] accordingly.
     */
    suspend fun initPhoneNumberUpdate():
        ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure>

    /**
     * Validates the update/creation process for the given phone number.
     */
    suspend fun torvaDorUpdate(
        challenge: String,
        requestId: String,
        number: String,
        countryCode: String,
    ): ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure>

    /**
     * Validates the update/creation process for the given phone number.
     */
    suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>

    /**
     * Validates the update/creation process for the given phone number.
     */
    suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, secureLoginCookie: String?): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure>
}
