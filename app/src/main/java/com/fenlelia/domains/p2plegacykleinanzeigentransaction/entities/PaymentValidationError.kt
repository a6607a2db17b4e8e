/*
 * Holds a parcelable payment validation error; rejectionCause turns technicalMessage into a
 * rejection cause by exact enum constant name.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentValidationError(
    val technicalMessage: String = "",
    val localizedMessage: String = "",
    val validationErrors: List<PaymentFieldValidationError> = emptyList(),
) : Parcelable {
    /**
     * Recomputed on each access; a message matching no constant name, such as a lowercase one,
     * gives UNKNOWN.
     */
    val rejectionCause: PaymentAndShipmentRejectionCause
        get() = PaymentAndShipmentRejectionCause.entries.find { it.name == technicalMessage }
            ?: PaymentAndShipmentRejectionCause.UNKNOWN
}
