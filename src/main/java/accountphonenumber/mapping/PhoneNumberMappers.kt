/*
 * Converts phone-number repository responses into success values and turns a FailureResult into
 * the error type of each phone-number operation: creation init, verify, update init, update
 * request and retrieve. Every error mapper follows the same path. A timeout or IO failure becomes
 * that operation's network error, an HttpError is sorted by its status code, and anything else
 * becomes the operation's unknown error. Each operation recognises its own set of codes, so the
 * same status can map to a specific error for one operation and to unknown for another. The
 * functions are stateless extensions and need no call order.
 */
package accountphonenumber.mapping

import app.base4.BaseHolder
import app.base4.UpdateInitBadRequestError
import app.base4.UpdateInitConflictError
import app.base4.UpdateInitForbiddenError
import app.base4.UpdateInitNetworkError
import app.base4.UpdateInitNotFoundError
import app.base4.UpdateInitServiceUnavailableError
import app.base4.UpdateInitTooManyRequestsError
import app.base4.UpdateInitUnauthorizedError
import app.base4.UpdateInitUnknownError
import app.base4.UpdateInitUnprocessableError
import app.model.variant.RetrievePhoneNumberSuccess2
import app.model.variant.Variant
import app.model.variant.VariantBase
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import fr.ixvator.repositories.accountphonenumber.internal.entities.certifyphonenumber.CertifyPhoneNumberResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumbercreation.InitPhoneNumberCreationResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.initphonenumberupdate.InitPhoneNumberUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import fr.ixvator.repositories.accountphonenumber.internal.entities.retrievephonenumber.RetrievePhoneNumberResponse
import misc.CertifyPhoneNumberSuccess
import misc.CreationBadRequestError
import misc.CreationForbiddenError
import misc.CreationNetworkError
import misc.CreationServiceUnavailableError
import misc.CreationUnauthorizedError
import misc.CreationUnknownError
import misc.MiscConstants
import phonenumber.update.UpdateBadRequestError
import phonenumber.update.UpdateConflictError
import phonenumber.update.UpdateForbiddenError
import phonenumber.update.UpdateNetworkError
import phonenumber.update.UpdateNotFoundError
import phonenumber.update.UpdatePhoneNumberError
import phonenumber.update.UpdateServiceUnavailableError
import phonenumber.update.UpdateTooManyRequestsError
import phonenumber.update.UpdateUnauthorizedError
import phonenumber.update.UpdateUnknownError
import phonenumber.update.UpdateUnprocessableError
import phonenumber2.VerifyForbiddenError
import phonenumber2.VerifyNetworkError
import phonenumber2.VerifyNotFoundError
import phonenumber2.VerifyPhoneNumberError
import phonenumber2.VerifyTooManyRequestsError
import phonenumber2.VerifyUnauthorizedError
import phonenumber2.VerifyUnknownError

/**
 * A null phoneNumber gives a success whose number and country code are both null, not a failure.
 */
public fun CertifyPhoneNumberResponse.toCertifiedPhoneNumber(): CertifyPhoneNumberSuccess {
    return CertifyPhoneNumberSuccess(
        this.phoneNumber?.number,
        this.phoneNumber?.countryCode
    )
}

/**
 * Only 400, 401, 403 and 503 get specific creation errors. For example, 404, 409 or 429 all come
 * back as CreationUnknownError.
 */
public fun FailureResult.toInitCreationError(): MiscConstants {
    // Network failures are handled before the HTTP check, so they never reach the status-code
    // mapping.
    if (this is TimeoutError2 || this is IoError) {
        return CreationNetworkError
    }
    if (this is HttpError) {
        val code: Int = this.code
        // 400 is tested outside the when. For example, code 400 gives CreationBadRequestError, and
        // code 401 enters the when and gives CreationUnauthorizedError.
        return if (code != 400) when (code) {
            401 -> CreationUnauthorizedError
            403 -> CreationForbiddenError
            503 -> CreationServiceUnavailableError
            else -> CreationUnknownError
        } else CreationBadRequestError
    } else {
        // Any failure that is neither network nor HTTP lands here.
        return CreationUnknownError
    }
}

/**
 * Returns requestId as it is, with no check for an empty value.
 */
public fun InitPhoneNumberCreationResponse.toRequestId(): String {
    return this.requestId
}

/**
 * Unlike the other mappers, this one checks HttpError first. It recognises 401, 403, 404 and 429,
 * so 400 and 503 become VerifyUnknownError.
 */
public fun FailureResult.toVerifyError(): VerifyPhoneNumberError {
    if (this is HttpError) {
        val code: Int = this.code
        return when (code) {
            401 -> VerifyUnauthorizedError
            403 -> VerifyForbiddenError
            404 -> VerifyNotFoundError
            429 -> VerifyTooManyRequestsError
            else -> VerifyUnknownError
        }
    } else {
        // For a failure that is not HTTP, timeouts and IO errors give VerifyNetworkError, and
        // everything else gives VerifyUnknownError.
        return if (this !is TimeoutError2 && this !is IoError) VerifyUnknownError else VerifyNetworkError
    }
}

public fun InitPhoneNumberUpdateResponse.toRedirectUri(): String {
    return this.redirectUri
}

/**
 * Recognises eight codes: 400, 401, 403, 404, 409, 422, 429 and 503. For example, 500 gives
 * UpdateInitUnknownError.
 */
public fun FailureResult.toInitUpdateError(): BaseHolder {
    if (this is TimeoutError2 || this is IoError) {
        return UpdateInitNetworkError
    }
    if (this is HttpError) {
        val code: Int = this.code
        return when (code) {
            400 -> UpdateInitBadRequestError
            401 -> UpdateInitUnauthorizedError
            403 -> UpdateInitForbiddenError
            404 -> UpdateInitNotFoundError
            409 -> UpdateInitConflictError
            422 -> UpdateInitUnprocessableError
            429 -> UpdateInitTooManyRequestsError
            503 -> UpdateInitServiceUnavailableError
            else -> UpdateInitUnknownError
        }
    } else {
        return UpdateInitUnknownError
    }
}

public fun TorvaDorUpdateResponse.toRequestUpdateRedirectUri(): String {
    return this.redirectUri
}

/**
 * Uses the same code set as toInitUpdateError but returns the UpdatePhoneNumberError family. For
 * example, 422 gives UpdateUnprocessableError and 500 gives UpdateUnknownError.
 */
public fun FailureResult.toRequestUpdateError(): UpdatePhoneNumberError {
    if (this is TimeoutError2 || this is IoError) {
        return UpdateNetworkError
    }
    if (this is HttpError) {
        val code: Int = this.code
        return when (code) {
            400 -> UpdateBadRequestError
            401 -> UpdateUnauthorizedError
            403 -> UpdateForbiddenError
            404 -> UpdateNotFoundError
            409 -> UpdateConflictError
            422 -> UpdateUnprocessableError
            429 -> UpdateTooManyRequestsError
            503 -> UpdateServiceUnavailableError
            else -> UpdateUnknownError
        }
    } else {
        return UpdateUnknownError
    }
}

/**
 * A null phoneNumber gives three null fields: number, country code and flag.
 */
public fun RetrievePhoneNumberResponse.toRetrievedPhoneNumber(): RetrievePhoneNumberSuccess2 {
    return RetrievePhoneNumberSuccess2(
        this.phoneNumber?.number,
        this.phoneNumber?.countryCode,
        this.phoneNumber?.countryFlag
    )
}

/**
 * Network failures give Variant.second. HTTP 400 gives first, 401 gives sixth, 404 gives third and
 * 503 gives fourth. Every other code, 403 included, and any non-HTTP failure give Variant.fifth.
 */
public fun FailureResult.toRetrieveError(): VariantBase {
    if (this is TimeoutError2 || this is IoError) {
        return Variant.second
    }
    if (this is HttpError) {
        val code: Int = this.code
        return when (code) {
            400 -> Variant.first
            401 -> Variant.sixth
            404 -> Variant.third
            503 -> Variant.fourth
            else -> Variant.fifth
        }
    } else {
        return Variant.fifth
    }
}
