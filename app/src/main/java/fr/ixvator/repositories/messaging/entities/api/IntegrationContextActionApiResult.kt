package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity representing the remote action that allows user to integrate.
 *
 * @param label The label of the action.
 * @param href  The URL of the action.
 * @param extraInfo Extra information about the action.
 */
@Serializable
data class IntegrationContextActionApiResult(
    @SerialName("label")
    internal val label: String,
    @SerialName("href")
    internal val href: String,
    @SerialName("extraInfo")
    internal val extraInfo: Map<String, String>? = null
)
