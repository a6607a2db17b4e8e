/*
 * Gson fills both properties from the "available" and "availability_date" keys; both are nullable,
 * so a key missing from the payload yields null rather than a default.
 */
package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.SerializedName

data class CanOpenLitigationResponse(
    @SerializedName(AVAILABLE)
    val canOpenLitigation: Boolean?,
    @SerializedName(AVAILABILITY_DATE)
    val availabilityDate: Long?,
) {

    companion object {
        private const val AVAILABLE = "available"
        private const val AVAILABILITY_DATE = "availability_date"
    }
}
