/*
 * Implements the account phone number repository by calling an API service and turning each
 * outcome into an operation-specific success or failure result. Every method runs the same
 * pipeline. The service call runs inside ResultOf.runCatching, and any thrown exception becomes an
 * ApiCallFailure. The result then passes through detectJsonDecodingExceptions with the expected
 * response class. Finally the response is mapped to a domain success and the ApiCallFailure to a
 * domain failure. Configuration supplies the authentication client id and redirect URI that
 * several requests carry. The class keeps no state between calls beyond its two injected
 * collaborators.
 */
package fr.ixvator.repositories.accountphonenumber.internal

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.mapSuccess
import fr.ixvator.repositories.accountphonenumber.AccountPhoneNumberRepository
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
import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateRequest
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toCertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toCertifyPhoneNumberSuccess
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toInitPhoneNumberCreationFailure
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toInitPhoneNumberCreationSuccess
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toInitPhoneNumberUpdateFailure
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toInitPhoneNumberUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toTorvaDorUpdateFailure
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toTorvaDorUpdateSuccess
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toRetrievePhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.internal.mappers.toRetrievePhoneNumberSuccess

import javax.inject.Inject

/**
 * Built by constructor injection and visible only inside its module. Calls are stateless, so the
 * class can be shared without ordering concerns of its own. Each method reads configuration at
 * call time, so it sends whatever client id and redirect URI configuration holds then.
 */
internal class AccountPhoneNumberRepositoryImpl @Inject constructor(
    private val configuration: Configuration,
    private val accountPhoneNumberApiService: AccountPhoneNumberApiService,
) : AccountPhoneNumberRepository {

    /**
     * Retrieve the user phone number.
     */
    override suspend fun retrievePhoneNumber(): ResultOf<RetrievePhoneNumberSuccess, RetrievePhoneNumberFailure> {
        // The order of steps matters. Exceptions must first be turned into ApiCallFailure, because
        // the decoding check and the final failure mapper both work on that type. Mapping to the
        // domain failure comes last, so transport errors and anything the decoding check reports
        // go through the same toRetrievePhoneNumberFailure mapper. The success mapper runs only
        // when the call returned without an exception.
        return ResultOf.runCatching { accountPhoneNumberApiService.retrievePhoneNumber() }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(RetrievePhoneNumberResponse::class)
            .mapSuccess { it.toRetrievePhoneNumberSuccess() }
            .mapFailure(ApiCallFailure::toRetrievePhoneNumberFailure)
    }

    /**
     * Initialize the creation of a new phone number.
     */
    override suspend fun initPhoneNumberCreation(
        purpose: Purpose,
        phoneNumber: String,
        phoneCountryCode: String,
        secureLoginCookie: String?,
    ): ResultOf<InitPhoneNumberCreationSuccess, InitPhoneNumberCreationFailure> {
        // The request body combines the caller's number and country code with configuration
        // values. The reason field is sent as the string purpose.name rather than the Purpose
        // value itself. Both phone strings are forwarded unchanged, with no validation here, so an
        // empty number reaches the service as is.
        return ResultOf.runCatching {
            // The named secureLoginCookie argument is followed by a positional request argument.
            // This compiles only while the request stays the second parameter of the service
            // method. A null cookie is forwarded as null, not replaced or dropped.
            accountPhoneNumberApiService.initPhoneNumberCreation(
                secureLoginCookie = secureLoginCookie,
                InitPhoneNumberCreationRequest(
                    phone = phoneNumber,
                    countryCode = phoneCountryCode,
                    clientId = configuration.authenticationClientId,
                    redirectUrl = configuration.authenticationRedirectUri,
                    reason = purpose.name,
                )
            )
        }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(InitPhoneNumberCreationResponse::class)
            .mapSuccess { InitPhoneNumberCreationSuccess(it.toInitPhoneNumberCreationSuccess()) }
            .mapFailure(ApiCallFailure::toInitPhoneNumberCreationFailure)
    }

    /**
     * Certify the phone number with the given challenge.
     */
    override suspend fun certifyPhoneNumberValidation(
        challenge: String,
        requestId: String,
        secureLoginCookie: String?,
    ): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure> {
        // Unlike creation, the certification call sends no request object. The client id,
        // challenge, request id and redirect URI go as separate service arguments. The mapper
        // produces CertifyPhoneNumberSuccess directly instead of being wrapped in a constructor.
        return ResultOf.runCatching {
            // The optional secure login cookie is passed through exactly as received, including
            // null.
            accountPhoneNumberApiService.certifyPhoneNumberValidation(
                secureLoginCookie = secureLoginCookie,
                clientId = configuration.authenticationClientId,
                challenge = challenge,
                requestId = requestId,
                redirectUrl = configuration.authenticationRedirectUri,
            )
        }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(CertifyPhoneNumberResponse::class)
            .mapSuccess { it.toCertifyPhoneNumberSuccess() }
            .mapFailure(ApiCallFailure::toCertifyPhoneNumberFailure)
    }

    /**
     * Start the update of our phone number.
     */
    override suspend fun initPhoneNumberUpdate(): ResultOf<InitPhoneNumberUpdateSuccess, InitPhoneNumberUpdateFailure> {
        // Starting an update needs no input from the caller. Only the configured redirect URI is
        // sent. There is no client id and no secure login cookie, unlike the creation and
        // validation calls.
        return ResultOf.runCatching {
            // The request wraps just the redirect URI. Any change to what the update start
            // requires must be made in InitPhoneNumberUpdateRequest and in this call together.
            accountPhoneNumberApiService.initPhoneNumberUpdate(
                InitPhoneNumberUpdateRequest(
                    redirectUrl = configuration.authenticationRedirectUri,
                )
            )
        }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(InitPhoneNumberUpdateResponse::class)
            .mapSuccess { InitPhoneNumberUpdateSuccess(it.toInitPhoneNumberUpdateSuccess()) }
            .mapFailure(ApiCallFailure::toInitPhoneNumberUpdateFailure)
    }

    /**
     * Request the update to a new phone number.
     */
    override suspend fun torvaDorUpdate(
        challenge: String,
        requestId: String,
        number: String,
        countryCode: String,
    ): ResultOf<TorvaDorUpdateSuccess, TorvaDorUpdateFailure> {
        // The challenge and requestId are nested under code, and the new number and its country
        // code are nested under newPhoneNumber. This is the request shape
        // TorvaDorUpdateRequest defines.
        return ResultOf.runCatching {
            // The mapped success value is wrapped in TorvaDorUpdateSuccess here, in the
            // same way as the two init calls. The certify and retrieve mappers, by contrast,
            // produce the success type directly.
            accountPhoneNumberApiService.torvaDorUpdate(
                TorvaDorUpdateRequest(
                    code = TorvaDorUpdateRequest.Code(
                        challenge = challenge,
                        requestId = requestId,
                    ),
                    redirectUrl = configuration.authenticationRedirectUri,
                    newPhoneNumber = TorvaDorUpdateRequest.NewPhoneNumber(
                        number = number,
                        countryCode = countryCode,
                    ),
                )
            )
        }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(TorvaDorUpdateResponse::class)
            .mapSuccess { TorvaDorUpdateSuccess(it.toTorvaDorUpdateSuccess()) }
            .mapFailure(ApiCallFailure::toTorvaDorUpdateFailure)
    }

    /**
     * Certify the phone number update with the given challenge.
     */
    override suspend fun certifyPhoneNumberUpdate(
        challenge: String,
        requestId: String,
    ): ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure> {
        // This method shares the response class, both mappers and both result types with
        // certifyPhoneNumberValidation. A caller therefore cannot tell the two outcomes apart by
        // type. Changing either mapper affects both certification paths. The difference is that
        // this call sends no secure login cookie.
        return ResultOf.runCatching {
            // The client id and redirect URI come from configuration, while challenge and
            // requestId come straight from the caller without any checks here.
            accountPhoneNumberApiService.certifyPhoneNumberUpdate(
                clientId = configuration.authenticationClientId,
                challenge = challenge,
                requestId = requestId,
                redirectUrl = configuration.authenticationRedirectUri,
            )
        }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(CertifyPhoneNumberResponse::class)
            .mapSuccess { it.toCertifyPhoneNumberSuccess() }
            .mapFailure(ApiCallFailure::toCertifyPhoneNumberFailure)
    }
}
