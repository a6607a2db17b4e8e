/*
 * Maps use-case results into this feature's own entity types. Two string mappers read the
 * request_id query parameter from the string and throw when it is missing, so callers must pass a
 * string that carries it.
 */
package fr.ixvator.features.accountphonenumberpart.entities

import androidx.annotation.VisibleForTesting
import fr.ixvator.features.accountphonenumberpart.entities.initphonenumberupdate.InitPhoneNumberUpdateSuccess
import fr.ixvator.features.accountphonenumberpart.entities.requirephonenumberupdate.TorvaDorUpdateSuccess
import fr.ixvator.features.accountphonenumberpart.entities.retrievephonenumber.RetrievePhoneNumberSuccess
import fr.ixvator.libraries.standardlibraryextensions.queryParams

/**
 * Both parsers below use this key; it is visible for tests so they can build matching input
 * strings.
 */
@VisibleForTesting
const val REQUEST_ID_QUERY_PARAM_KEY = "request_id"

/**
 * The receiver and the result share a simple name, so the receiver is written fully qualified;
 * only the number is carried across.
 */
fun fr.ixvator.usecases.accountphonenumber.entities.retrievephonenumber.RetrievePhoneNumberSuccess.toRetrievePhoneNumberSuccess(): RetrievePhoneNumberSuccess {
    return RetrievePhoneNumberSuccess(number)
}

fun String.toInitPhoneNumberUpdateSuccess(): InitPhoneNumberUpdateSuccess {
    // When request_id appears more than once, the first pair wins. A missing key or a null value
    // makes requireNotNull throw IllegalArgumentException.
    val requestId = requireNotNull(
        queryParams
            .firstOrNull { it.first == REQUEST_ID_QUERY_PARAM_KEY }
            ?.second,
    )
    return InitPhoneNumberUpdateSuccess(requestId)
}

fun String.toTorvaDorUpdateSuccess(): TorvaDorUpdateSuccess {
    // Same lookup as above: for queryParams containing ("request_id", "abc"), the result wraps
    // "abc".
    val requestId = requireNotNull(
        queryParams
            .firstOrNull { it.first == REQUEST_ID_QUERY_PARAM_KEY }
            ?.second,
    )
    return TorvaDorUpdateSuccess(requestId)
}
