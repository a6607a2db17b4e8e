/*
 * The decoded form of the raw pub_keyvalue_range JSON: a version, a string mapper, and arrays of
 * min-max ranges for each key; @Keep protects it from shrinking.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TelnoLiaData(
    @SerialName("version") val version: Int,
    @SerialName("mapper") val mapper: Map<String, String>,
    @SerialName("values") val values: Map<String, Array<TelnoLiaItem>>,
)
