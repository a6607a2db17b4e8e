/*
 * Holds one vehicle's attributes, each a nullable String defaulting to null, so any subset can be
 * given and the rest stay null.
 */
package fr.ixvator.domains.synozo.models

data class VehicleDetails(
    val argusObjectId: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val issuanceDate: String? = null,
    val regdate: String? = null,
    val fuel: String? = null,
    val gearbox: String? = null,
    val doors: String? = null,
    val seats: String? = null,
    val horsePower: String? = null,
    val horsePowerDin: String? = null,
    val carType: String? = null,
    val vehiculeColor: String? = null,
    val vehicleUsage: String? = null,
    val trimLevel: String? = null,
    val version: String? = null
) {
    companion object {
        /**
         * Not applied automatically: absent fields stay null, not this value.
         */
        const val UNKNOWN = "NC"
    }
}
