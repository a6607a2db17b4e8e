/*
 * Pairs a checksum with the AppDeprecation value it belongs to.
 */
package fr.ixvator.libraries.inappupdate.repository.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeprecationData(
    @SerialName("checksum") val checksum: String?,
    @SerialName("value") val appDeprecation: AppDeprecation?
)
