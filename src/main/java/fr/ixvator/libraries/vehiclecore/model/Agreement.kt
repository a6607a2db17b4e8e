/*
 * Maps a string to Agreement.WarrantyType without regard to case, so "Optimum" gives OPTIMUM. A
 * null receiver or any other text yields null.
 */
package fr.ixvator.libraries.vehiclecore.model

fun String?.toWarrantyType(): Agreement.WarrantyType? {
    return when {
        this?.lowercase() == "maximum" -> Agreement.WarrantyType.MAXIMUM
        this?.lowercase() == "optimum" -> Agreement.WarrantyType.OPTIMUM
        else -> null
    }
}
