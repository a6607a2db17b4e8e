/*
 * One serialized integer range that can become a tracking keyword whose single value is the range
 * as text.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange

import androidx.annotation.Keep
import app.tracking2.PubTrackingKeyword
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TelnoLiaItem(
    @SerialName("min") val min: Int,
    @SerialName("max") val max: Int,
) {
    /**
     * For example, min 18 and max 24 with key k give keyword k with the single value "18-24".
     */
    fun formatToPubTrackingKeyword(originalKey: String) =
        PubTrackingKeyword(originalKey, listOf("$min-$max"))
}
