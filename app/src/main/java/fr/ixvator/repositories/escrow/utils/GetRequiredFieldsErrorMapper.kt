/*
 * Turns an ApiCallFailure into a required fields error: IO or Timeout gives Network, and all
 * remaining failure kinds give Technical.
 */
package fr.ixvator.repositories.escrow.utils

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError

internal fun ApiCallFailure.toGetRequiredFieldsErrorMapper() = when (this) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> GetRequiredFieldsError.Network

    else -> GetRequiredFieldsError.Technical
}
