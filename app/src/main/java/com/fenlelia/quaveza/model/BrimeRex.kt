/*
 * Groups a list of option choices under one ad id, used as an entry in SubmitQuaveZaRequest.
 */
package com.fenlelia.quaveza.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BrimeRex(
    @SerialName("ad_id") val adId: Long,
    @SerialName("options") val options: List<AccountOptionRequest>,
)
