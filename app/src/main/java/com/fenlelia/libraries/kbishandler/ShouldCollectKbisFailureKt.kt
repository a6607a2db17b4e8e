/*
 * Maps an API call failure onto the two KBIS check failures: IO and Timeout become Network, while
 * Http, Parsing and Unknown become Technical.
 */
@file:JvmName("ShouldCollectKbisFailureKt")

package com.fenlelia.libraries.kbishandler

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun fromApiCallFailure(apiCallFailure: ApiCallFailure): ShouldCollectKbisFailure = when (apiCallFailure) {
    is ApiCallFailure.IO,
    is ApiCallFailure.Timeout -> ShouldCollectKbisFailure.Network

    is ApiCallFailure.Http,
    is ApiCallFailure.Parsing,
    is ApiCallFailure.Unknown -> ShouldCollectKbisFailure.Technical
}
