/*
 * Converts a failed API call into a history error: IO and timeout failures become Network, and
 * every other failure becomes Technical.
 */
package fr.ixvator.repositories.ewallet.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError

fun ApiCallFailure.toEWalletHistoryResponseError(): EWalletHistoryResponseError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> EWalletHistoryResponseError.Network
        else -> EWalletHistoryResponseError.Technical
    }
}
