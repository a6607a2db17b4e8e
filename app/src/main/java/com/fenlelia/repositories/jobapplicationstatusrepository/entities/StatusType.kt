/*
 * Status filter for requests, offering only bookmarked and applied, a subset of StatusEntity's
 * names.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StatusType {
    @SerialName("bookmarked")
    BOOKMARKED,

    @SerialName("applied")
    APPLIED
}
