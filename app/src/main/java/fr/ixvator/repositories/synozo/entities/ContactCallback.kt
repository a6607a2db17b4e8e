/*
 * Serializable contact callback kinds, written and read as the lowercase codes any, physical and
 * video.
 */
package fr.ixvator.repositories.synozo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ContactCallback {
    @SerialName("any")
    ANY,

    @SerialName("physical")
    PHYSICAL,

    @SerialName("video")
    VIDEO
}
