/*
 * Holds the "components" and "trackings" lists of a contact form, each read from the serial key of
 * the same name.
 */
package fr.ixvator.repositories.obreDex.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObreDexComponents(
    @SerialName(value = "components")
    val components: List<TalviViaComponentItem>,
    @SerialName(value = "trackings")
    val trackings: List<TalviViaTrackingItem>,
)
