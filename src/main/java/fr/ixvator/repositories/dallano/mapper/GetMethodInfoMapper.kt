/*
 * Converts a method-info API result into repository types: the response's three fields copy over
 * unchanged, and any ApiCallFailure narrows to Network or Technical.
 */
package fr.ixvator.repositories.dallano.mapper

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.dallano.entities.MethodInfoFailure
import fr.ixvator.repositories.dallano.entities.MethodInfoResponse
import fr.ixvator.repositories.dallano.entities.MethodInfoSuccess

fun MethodInfoResponse.toMethodInfoSuccess(): MethodInfoSuccess = MethodInfoSuccess(
    email = email,
    method = method,
    phoneNumber = phoneNumber
)

/**
 * Unlike the validate-code mapper, any HTTP error status, for example 404, counts as Network here
 * rather than Technical.
 */
fun ApiCallFailure.toMethodInfoFailure(): MethodInfoFailure = when (this) {
    is ApiCallFailure.IO, is ApiCallFailure.Http, is ApiCallFailure.Timeout -> MethodInfoFailure.Network
    is ApiCallFailure.Parsing, is ApiCallFailure.Unknown -> MethodInfoFailure.Technical
}
