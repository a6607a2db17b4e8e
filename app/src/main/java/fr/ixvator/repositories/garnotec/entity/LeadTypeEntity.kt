/*
 * Lead type enum with one value, written in JSON as pre-estimate.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class LeadTypeEntity {
    @SerialName("pre-estimate")
    PRE_ESTIMATE
}
