/*
 * Sort direction enum whose values serialize as the literal strings DESC and ASC.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderType {
    @SerialName("DESC")
    DESC,
    @SerialName("ASC")
    ASC
}
