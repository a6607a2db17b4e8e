/*
 * Application status enum whose wire form comes from StatusEntitySerializer; the snake_case
 * SerialName values belong to the plugin-generated serializer.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import app.jobstatus.StatusEntitySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * KeepGeneratedSerializer keeps the plugin serializer reachable through generatedSerializer(),
 * beside the custom one named in Serializable(with).
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = StatusEntitySerializer::class)
enum class StatusEntity() {
    @SerialName("applied")
    Applied,
    @SerialName("bookmarked")
    Bookmarked,
    @SerialName("rejected")
    Rejected,
    @SerialName("accepted")
    Accepted,
    @SerialName("not_applied")
    NotApplied
}
