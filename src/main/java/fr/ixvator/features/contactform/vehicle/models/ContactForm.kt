/*
 * Holds the form's blocks, read from the JSON key "block", which must be present since there is no
 * default.
 */
package fr.ixvator.features.contactform.vehicle.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactForm(
    @SerialName("block")
    val blocks: List<Block>
)
