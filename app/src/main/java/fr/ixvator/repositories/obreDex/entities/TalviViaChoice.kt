/*
 * One choice that pairs a "label" string with a "form_value" string; decoding needs both keys.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TalviViaChoice(
    @SerialName(value = "label")
    val label: String,
    @SerialName(value = "form_value")
    val formValue: String,
)
