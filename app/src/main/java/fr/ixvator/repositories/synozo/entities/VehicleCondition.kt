/*
 * Public vehicle condition enum encoded as two-letter codes; NC decodes to UNKNOWN, and only the
 * codes, not the names, reach JSON.
 */
package fr.ixvator.repositories.synozo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VehicleCondition {
    @SerialName("CN")
    NEW,

    @SerialName("EE")
    EXCELENT,

    @SerialName("BO")
    GOOD,

    @SerialName("MO")
    AVERAGE,

    @SerialName("NR")
    BROKEN,

    @SerialName("NC")
    UNKNOWN
}
