/*
 * Serializable request body carrying an optional file name, which may be null.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteUploadRequest(
    @SerialName("fileName") val fileName: String?
)
