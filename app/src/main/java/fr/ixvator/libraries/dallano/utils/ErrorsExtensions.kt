package fr.ixvator.libraries.dallano.utils

import fr.ixvator.libraries.dallano.R
import fr.ixvator.repositories.dallano.exception.SendCodeException
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

/**
 * To transform the SendCodeException into a locale String to display to the user.
 * If new exceptions are added to the SendCodeException, this function will need to be updated.
 */
internal fun SendCodeException.toStringResId(): Int {
    // The when is an expression over the sealed SendCodeException, so adding a new subtype stops
    // compilation here until it gets its own string.
    return when (this) {
        SendCodeException.TooManyAttemptsException -> R.string.dallano_send_code_error_too_many_attempts
        SendCodeException.TechnicalException -> R.string.dallano_technical_error_message
        SendCodeException.NetworkException -> R.string.dallano_error_no_connection
    }.exhaustive
}
