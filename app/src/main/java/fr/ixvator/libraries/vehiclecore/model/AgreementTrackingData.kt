/*
 * Holds three price figures for tracking an agreement, passed in directly or derived from an
 * Agreement by the secondary constructor.
 */
package fr.ixvator.libraries.vehiclecore.model

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement

/**
 * Unlike AdTrackingData, this class is not Parcelable, and all three fields are nullable with no
 * defaults.
 */
data class AgreementTrackingData(
    val price: Price?,
    val fee: Price?,
    val totalPrice: Price?
) {
    /**
     * Fee is price minus sellerPrice; totalPrice subtracts estimatedFees.
     */
    constructor(agreement: Agreement) : this(
        price = agreement.price,
        fee = agreement.price.minus(agreement.sellerPrice),
        totalPrice = agreement.price.minus(agreement.estimatedFees)
    )
}
