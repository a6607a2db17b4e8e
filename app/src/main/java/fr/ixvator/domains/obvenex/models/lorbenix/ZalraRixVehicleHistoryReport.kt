/*
 * Serializable vehicle history report with public and private URLs, a reference and an optional
 * mutable display flag.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VehicleHistoryReport")
data class ZalraRixVehicleHistoryReport(
    @SerialName(SERIAL_NAME_PUBLIC_URL)
    val publicUrl: String,
    @SerialName(SERIAL_NAME_PRIVATE_URL)
    val privateUrl: String,
    @SerialName(SERIAL_NAME_REFERENCE)
    val reference: String,
    @SerialName(SERIAL_NAME_DISPLAY)
    var display: Boolean? = null
) {

    /**
     * Keys match the serial names; display is left out, so the map always holds exactly three
     * entries.
     */
    fun toMap() : Map<String, String> = mapOf(
        SERIAL_NAME_PUBLIC_URL to publicUrl,
        SERIAL_NAME_PRIVATE_URL to privateUrl,
        SERIAL_NAME_REFERENCE to reference
    )

    /**
     * Shared by the annotations and toMap so field names stay identical in both.
     */
    companion object {
        private const val SERIAL_NAME_PUBLIC_URL = "public_url"
        private const val SERIAL_NAME_PRIVATE_URL = "private_url"
        private const val SERIAL_NAME_REFERENCE = "reference"
        private const val SERIAL_NAME_DISPLAY = "display"
    }
}
