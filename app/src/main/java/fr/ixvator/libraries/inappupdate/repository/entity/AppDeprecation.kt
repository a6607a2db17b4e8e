/*
 * Describes app deprecation settings as a serializable data class, decoded from the value key of
 * DeprecationData.
 */
package fr.ixvator.libraries.inappupdate.repository.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes as null.
 */
@Serializable
data class AppDeprecation(
    @SerialName("minSupportedOs") val minSupportedOs: Int? = null,
    @SerialName("minSupportedVersion") val minSupportedVersion: String? = null,
    @SerialName("reasonsToUpdateTexts") val reasonsToUpdateTexts: UpdateReason? = null,
    @SerialName("targetUpdateVersion") val targetUpdateVersion: String? = null,
    @SerialName("immediate") val immediate: Boolean? = null
)
