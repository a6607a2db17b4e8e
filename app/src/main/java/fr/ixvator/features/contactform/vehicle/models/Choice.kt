/*
 * One selectable option: a display label and its JSON form_value, both null when absent.
 */
package fr.ixvator.features.contactform.vehicle.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Choice(
    val label: String? = null,
    @SerialName("form_value") val formValue: String? = null
)
