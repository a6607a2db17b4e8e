/*
 * Forms the submit body: a required user id plus BrimeRex entries, each carrying an ad id and its
 * options.
 */
package com.fenlelia.quaveza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubmitQuaveZaRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("options") val options: List<BrimeRex>,
)
