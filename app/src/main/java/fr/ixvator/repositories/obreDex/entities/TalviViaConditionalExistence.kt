/*
 * Holds an id paired with a boolean value; both JSON keys are required when decoding.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaConditionalExistence(
    @SerialName("id")
    val id: String,

    @SerialName("value")
    val value: Boolean
)
