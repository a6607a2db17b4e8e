/*
 * Decodes a JSON object whose statuses array holds one entry per job ad, each with its list_id,
 * application_status and application_date.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * List of job application statuses.
 */
@Serializable
internal data class ApplicationStatusListEntity(
    @SerialName("statuses")
    val statusList: List<ApplicationStatusEntity>
) {
    /**
     * The date stays an unparsed string, and list_id becomes a Long here.
     */
    @Serializable
    data class ApplicationStatusEntity(
        @SerialName("list_id")
        val classifiedId: Long,
        @SerialName("application_status")
        val status: StatusEntity,
        @SerialName("application_date")
        val date: String
    )
}
