/*
 * Sale timing options, each read and written by its short @SerialName code and not its Kotlin
 * name, so renaming a constant leaves JSON unchanged.
 */
package fr.ixvator.repositories.synozo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class SaleForecast {
    @SerialName("DQP")
    ASAP,

    @SerialName("DTS")
    THREE_WEEKS,

    @SerialName("DTM")
    THREE_MONTH,

    @SerialName("EST")
    ESTIMATE,

    @SerialName("NC")
    UNKNOWN
}
