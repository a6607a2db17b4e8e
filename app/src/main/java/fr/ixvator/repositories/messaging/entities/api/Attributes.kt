/*
 * Serializable optional attributes, where every field defaults to null when its key is absent;
 * style maps to the key presentationStyleWeb and linkLabel to label.
 */
package fr.ixvator.repositories.messaging.entities.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Attributes(
    val image: String? = null,
    @SerialName("presentationStyleWeb")
    val style: MessageStyle? = null,
    val link: String? = null,
    @SerialName("label")
    val linkLabel: String? = null,
    val subText: String? = null,
    val header: String? = null,
    val subType: String? = null
)
