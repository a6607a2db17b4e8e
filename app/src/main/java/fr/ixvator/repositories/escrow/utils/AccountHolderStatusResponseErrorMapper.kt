/*
 * Maps an ApiCallFailure to an account holder status error: IO and Timeout failures become
 * Network, and every other failure becomes Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError

internal fun ApiCallFailure.toAccountHolderStatusResponseError() = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> AccountHolderStatusResponseError.Network

    else -> AccountHolderStatusResponseError.Technical
}
