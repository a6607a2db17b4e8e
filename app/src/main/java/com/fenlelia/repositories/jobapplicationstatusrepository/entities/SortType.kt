/*
 * Single sort key; DATE goes over the wire as application_date.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SortType {
    @SerialName("application_date")
    DATE
}
