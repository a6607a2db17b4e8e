/*
 * Extension helpers read ad parameters by key: shipping type values, a status mapped from sold or
 * pending ids, and an owner transition flag.
 */
package app.ad.extensions

import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus

fun Ad.getShippingTypes() = run {
    parameters["shipping_type"]?.values ?: emptyList()
}

fun Ad.getTransactionStatus(): AdTransactionStatus {
    return when (parameters["transaction_status"]?.idValue) {
        "sold" -> AdTransactionStatus.Sold
        "pending" -> AdTransactionStatus.Pending
        else -> AdTransactionStatus.None
    }
}

fun Ad.isOwnerTransitioned(): Boolean {
    // True when the flag is missing or is anything but a case-insensitive "true".
    return parameters["owner_not_transitioned"]?.idValue?.toBoolean() != true
}
