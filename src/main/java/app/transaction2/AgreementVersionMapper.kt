/*
 * Maps an agreement to one of six vehicle-version variants, based on whether a warranty type is
 * available, whether a warranty is selected, and which payments the transaction status marks as
 * paid.
 */
package app.transaction2

import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.P2PVehicleVersion

object AgreementVersionMapper {
    @JvmStatic
    fun toP2PVehicleVersion(agreement: Agreement): P2PVehicleVersion {
        val warrantyType = I1_2.B(agreement.availableWarrantyType?.key)
        val canShowWarranty = warrantyType != null
        // Reservation variants need both a selected warranty and an available warranty type.
        val canShowReservation = agreement.selectedWarranty != null && canShowWarranty
        val isWarrantyPaid = agreement.transactionStatus.isWarrantyPaid
        val isReservationPaid = agreement.transactionStatus.areFeesPaid

        // Branches are checked in order, so the most specific combination wins; for example, an
        // available and selected warranty with the warranty unpaid gives
        // SerenityPackWarrantySelected, whatever the fees.
        return when {
            canShowReservation && isWarrantyPaid -> P2PVehicleVersion.SerenityPackReservationWarrantySelected
            canShowReservation -> P2PVehicleVersion.SerenityPackWarrantySelected
            canShowWarranty && isReservationPaid -> P2PVehicleVersion.SerenityPackReservation
            canShowWarranty -> P2PVehicleVersion.SerenityPack
            // Without a warranty type, fee payment alone decides between the two standalone
            // variants.
            isReservationPaid -> P2PVehicleVersion.StandaloneSecuredPaymentReservation
            else -> P2PVehicleVersion.StandaloneSecuredPayment
        }
    }
}
