/*
 * Top-level payload whose only field, under the key "contact_form", holds the components and
 * trackings.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObreDexResponse(
    @SerialName(value = "contact_form")
    val contactForm: ObreDexComponents,
)
