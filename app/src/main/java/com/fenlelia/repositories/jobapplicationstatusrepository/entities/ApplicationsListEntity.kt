/*
 * Decodes the job applications response, where total_hits sits beside the applications array that
 * getApplications fetches with limit and offset.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.jobstatus.JobAdPolymorphicSerializer

/**
 * List of job applications model.
 */
@Serializable
internal data class ApplicationsListEntity(
    @SerialName("total_hits") val total: Int,
    @SerialName("applications") val applicationsList: List<ApplicationEntity>
) {
    /**
     * The ad is typed Any and decoded by JobAdPolymorphicSerializer, so callers must cast it.
     * ad_status goes through AdStatusSerializer, while application_status stays a raw string.
     * Unlike the status list, id here is a String.
     */
    @Serializable
    data class ApplicationEntity(
        @Serializable(JobAdPolymorphicSerializer::class)
        @SerialName("ad") val ad: Any,
        @SerialName("user_id") val userId: String,
        @SerialName("id") val classifiedId: String,
        @Serializable(AdStatusSerializer::class)
        @SerialName("ad_status") val adStatus: AdStatus,
        @SerialName("application_status") val applicationStatus: String,
        @SerialName("application_date") val applicationDate: String
    ) {
        /**
         * Status of the job listing.
         */
        @Serializable
        internal enum class AdStatus(val value: String) {
            /**
             * Each value holds the same text as the constant's serial name.
             */
            @SerialName("active") ACTIVE("active"),
            @SerialName("inactive") INACTIVE("inactive"),
        }
    }
}
