/*
 * Serializable dispute status with a default for every field, so a payload with fields missing
 * still decodes; dispute creation defaults to not possible.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.entity

import kotlinx.serialization.Serializable

@Serializable
data class DisputeStatusResponse(
    val createDisputeInfoText: String ="",
    val createDisputePossible: Boolean =false,
    val escrowEndDate: String ="",
    val mediationFlowUrl: String =""
)
