/*
 * Parses warranty type strings and judges eligibility: any non-blank value is eligible, and
 * unknown values become UNKNOWN.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.ad.AdParams

fun String?.toWarrantyType(): WarrantyType? {
    return if (this.isNullOrBlank()) null
    else WarrantyType.values().firstOrNull {
        // Input is lowercased, so only lowercase keys can match.
        it.key == this.lowercase()
    } ?: WarrantyType.UNKNOWN
}

fun String?.isEligibleWarranty(): Boolean {
    return this.toWarrantyType() != null
}

fun WarrantyType?.isEligibleWarranty(): Boolean {
    // A null receiver gives a null key, hence false.
    return (this?.key).isEligibleWarranty()
}

fun AdParams.isEligibleVehicleWarranty(): Boolean {
    return this.vehicleWarrantyType.isEligibleWarranty()
}
