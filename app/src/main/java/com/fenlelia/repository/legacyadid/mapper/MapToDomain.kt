/*
 * Maps Rosetta responses to their id string and maps failures to a LegacyAdIdError.
 */
package com.fenlelia.repository.legacyadid.mapper

import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import com.fenlelia.repository.legacyadid.api.RosettaResponse
import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun RosettaResponse.mapToDomain(): String = id

internal fun ApiCallFailure.mapToDomain(): LegacyAdIdError {
    // Only HTTP failures are told apart: 400 becomes BadRequest and 404 becomes NotFound. For
    // example, a 500 and a non-HTTP failure both become Network.
    return if (this is ApiCallFailure.Http) {
        when (this.code) {
            400 -> LegacyAdIdError.BadRequest
            404 -> LegacyAdIdError.NotFound
            else -> LegacyAdIdError.Network
        }
    } else {
        LegacyAdIdError.Network
    }
}
