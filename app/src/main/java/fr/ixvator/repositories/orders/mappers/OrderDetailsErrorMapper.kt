/*
 * Converts a network call failure into an order-details domain error. Timeouts and I/O failures
 * become Network, and three HTTP statuses get their own cases. Every other failure becomes Unknown
 * and keeps its throwable.
 */
package fr.ixvator.repositories.orders.mappers

import fr.ixvator.domains.proorders.entities.OrderDetailsError
import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toOrderDetailsError(): OrderDetailsError =
    when (this) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> OrderDetailsError.Network
        is ApiCallFailure.Http -> when (this.code) {
            // Only 404, 406 and 410 are told apart. Any other code, for example 500, falls through
            // to Unknown.
            404 -> OrderDetailsError.NotFound
            406 -> OrderDetailsError.NotAcceptable
            410 -> OrderDetailsError.Gone
            else -> OrderDetailsError.Unknown(this.throwable)
        }

        is ApiCallFailure.Unknown,
        is ApiCallFailure.Parsing -> OrderDetailsError.Unknown(this.throwable)
    }
