/*
 * Turns each repository ResultOf into the use case's ResultOf. The success side goes through map
 * and the failure side through mapFailure, and no state is kept between calls. The two certify
 * calls differ: their success mapper can throw MissingVerifiedPhoneNumberPart, so they go through
 * toCertifyResult. That function turns the exception into a failure, so it does not escape the
 * suspend call.
 */
package fr.ixvator.usecases.accountphonenumber.internal

import fr.ixvator.core.common.Purpose
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.accountphonenumber.AccountPhoneNumberRepository
import fr.ixvator.usecases.accountphonenumber.AccountPhoneNumberUseCase
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.internal.mappers.MissingVerifiedPhoneNumberPart
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toCertifyPhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toCertifyPhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toInitPhoneNumberCreationFailure
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toInitPhoneNumberCreationSuccess
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toInitPhoneNumberUpdateFailure
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toInitPhoneNumberUpdateSuccess
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toRetrievePhoneNumberFailure
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toRetrievePhoneNumberSuccess
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toTorvaDorUpdateFailure
import fr.ixvator.usecases.accountphonenumber.internal.mappers.toTorvaDorUpdateSuccess
import javax.inject.Inject
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberFailure as RepositoryCertifyPhoneNumberFailure
import fr.ixvator.repositories.accountphonenumber.entities.certifyphonenumber.CertifyPhoneNumberSuccess as RepositoryCertifyPhoneNumberSuccess

/**
 * Hands each step to the repository and maps its answer with the use case mappers.
 */
internal class AccountPhoneNumberUseCaseImpl @Inject constructor(
    private val repository: AccountPhoneNumberRepository,
) : AccountPhoneNumberUseCase {

    /**
     * The success mapper and the failure mapper each handle their own side of the repository
     * result.
     */
    override suspend fun retrievePhoneNumber() = repository.retrievePhoneNumber()
        .map { it.toRetrievePhoneNumberSuccess() }
        .mapFailure { it.toRetrievePhoneNumberFailure() }

    /**
     * The repository takes purpose first and then the number and country code. Only the answer's
     * request id is turned into the success.
     */
    override suspend fun initPhoneNumberCreation(
        phoneNumber: String,
        countryCode: String,
        purpose: Purpose,
        securityCookie: String?,
    ) = repository.initPhoneNumberCreation(purpose, phoneNumber, countryCode, securityCookie)
        .map { it.requestId.toInitPhoneNumberCreationSuccess() }
        .mapFailure { it.toInitPhoneNumberCreationFailure() }

    /**
     * Only the redirect URI of the answer is kept and turned into the success.
     */
    override suspend fun initPhoneNumberUpdate() = repository.initPhoneNumberUpdate()
        .map { it.redirectUri.toInitPhoneNumberUpdateSuccess() }
        .mapFailure { it.toInitPhoneNumberUpdateFailure() }

    /**
     * The arguments pass through in the same order. The success is built from the answer's
     * redirect URI alone.
     */
    override suspend fun torvaDorUpdate(
        challenge: String,
        requestId: String,
        phoneNumber: String,
        countryCode: String,
    ) = repository.torvaDorUpdate(challenge, requestId, phoneNumber, countryCode)
        .map { it.redirectUri.toTorvaDorUpdateSuccess() }
        .mapFailure { it.toTorvaDorUpdateFailure() }

    /**
     * Goes through toCertifyResult rather than map, because the success mapper can throw.
     */
    override suspend fun certifyPhoneNumberUpdate(challenge: String, requestId: String) =
        repository.certifyPhoneNumberUpdate(challenge, requestId).toCertifyResult()

    /**
     * Handled like the update, with the optional security cookie passed on unchanged.
     */
    override suspend fun certifyPhoneNumberValidation(challenge: String, requestId: String, securityCookie: String?) =
        repository.certifyPhoneNumberValidation(challenge, requestId, securityCookie).toCertifyResult()

    // A certified number that lacks a part is its own failure, not a success.
    private fun ResultOf<RepositoryCertifyPhoneNumberSuccess, RepositoryCertifyPhoneNumberFailure>.toCertifyResult():
        ResultOf<CertifyPhoneNumberSuccess, CertifyPhoneNumberFailure> = when (this) {
        is ResultOf.Success -> try {
            // The conversion runs inside try so that a missing part is caught here.
            // ResultOf.success is built only once the mapping has completed.
            ResultOf.success(value.toCertifyPhoneNumberSuccess())
        } catch (missingPart: MissingVerifiedPhoneNumberPart) {
            // Only MissingVerifiedPhoneNumberPart is caught, and any other exception from the
            // mapper reaches the caller.
            ResultOf.failure(CertifyPhoneNumberFailure.MissingVerifiedPhoneNumberPart)
        }
        is ResultOf.Failure -> ResultOf.failure(value.toCertifyPhoneNumberFailure())
    }
}
