/*
 * Converts a failed API call into a withdrawal error: IO and timeout failures become Network, and
 * every other failure becomes Technical.
 */
package fr.ixvator.repositories.ewallet.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError

fun ApiCallFailure.toWithdrawFundsResponseError(): WithdrawFundsResponseError {
    return when (this) {
        is ApiCallFailure.IO,
        is ApiCallFailure.Timeout -> WithdrawFundsResponseError.Network
        else -> WithdrawFundsResponseError.Technical
    }
}
