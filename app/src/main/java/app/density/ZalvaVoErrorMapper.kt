/*
 * Maps each shared error code to the error the ZalvaVo feature shows, and folds the unknown,
 * bad-request and server codes into one technical error.
 */
package app.density

import errors.ErrorCodeBadRequest
import errors.ErrorCodeBase
import errors.ErrorCodeNetwork
import errors.ErrorCodeNotFound
import errors.ErrorCodeServer
import errors.ErrorCodeTooManyRequests
import errors.ErrorCodeUnknown
import com.fenlelia.features.zalvavo.model.ZalvaVoError

/**
 * Converts a [ErrorCodeBase] to a [ZalvaVoError].
 *
 * @return the [ZalvaVoError]
 */
@Suppress("CyclomaticComplexMethod")
fun ErrorCodeBase.toZalvaVoError(): ZalvaVoError {
    // With no else branch, this when must cover every error subtype, so a new code will not
    // compile until it is mapped here.
    return when (this) {
        ErrorCodeNotFound -> ZalvaVoError.NotFound

        ErrorCodeTooManyRequests -> ZalvaVoError.TooManyAttempts

        ErrorCodeNetwork -> ZalvaVoError.Network

        ErrorCodeUnknown,
        ErrorCodeBadRequest,
        ErrorCodeServer,
        -> ZalvaVoError.Technical
    }
}
