/*
 * Identified vehicle data: brand, model and finitions are required, and the other descriptive
 * fields default to null. Each finition groups one trim with its candidate versions.
 */
package fr.ixvator.usecases.vehicleidentification

data class Vehicle(
    val brand: String,
    val model: String,
    val issuanceDate: String? = null,
    val regdate: String? = null,
    val horsePower: String? = null,
    val carType: String? = null,
    val vehiculeColor: String? = null,
    val vehicleUsage: String? = null,
    val finitions: List<Finition>
) {
    data class Finition(
        val trim: String,
        val versions: List<Version>
    )

    /**
     * One candidate version within a trim. Fuel, gearbox, doors, seats and horsePowerDin may be
     * null, while suggested is always set.
     */
    data class Version(
        val argusObjectId: String,
        val version: String,
        val quoteRatio: String,
        val fuel: String?,
        val gearbox: String?,
        val doors: String?,
        val seats: String?,
        val horsePowerDin: String?,
        val suggested: Boolean
    )
}
