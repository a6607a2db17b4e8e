/*
 * Converts an ApiCallFailure into a bank accounts error, treating IO and Timeout as Network and
 * anything else as Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError

internal fun ApiCallFailure.toGetBankAccountsResponseError() = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> GetBankAccountsResponseError.Network

    else -> GetBankAccountsResponseError.Technical
}
