package fr.ixvator.core.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each version is one combination of pack, warranty and reservation flags, so the three checks
 * below must be kept in step when a version is added.
 */
sealed class P2PVehicleVersion : Parcelable {

    /**
     * Whether this [version] correspond to a P2P vehicle Serenity pack version
     */
    fun hasSerenityPack(): Boolean {
        // Only the four serenity pack versions qualify; standalone secured payment versions never
        // do.
        return this in listOf(
            SerenityPack,
            SerenityPackWarrantySelected,
            SerenityPackReservation,
            SerenityPackReservationWarrantySelected
        )
    }

    /**
     * Whether this [version] corresponds to a P2P vehicle agreement with warranty
     */
    fun hasWarrantySelected(): Boolean {
        // Warranty selection exists only with the serenity pack, so this is a subset of
        // hasSerenityPack.
        return this in listOf(
            SerenityPackWarrantySelected,
            SerenityPackReservationWarrantySelected
        )
    }

    /**
     * Whether this [version] corresponds to a reservation checkout (and not a full payment checkout)
     */
    fun isReservation(): Boolean {
        // Reservation applies to both pack and standalone versions.
        return this in listOf(
            SerenityPackReservation,
            SerenityPackReservationWarrantySelected,
            StandaloneSecuredPaymentReservation
        )
    }

    @Parcelize
    data object SerenityPack : P2PVehicleVersion()

    @Parcelize
    data object SerenityPackWarrantySelected : P2PVehicleVersion()

    @Parcelize
    data object StandaloneSecuredPayment : P2PVehicleVersion()

    @Parcelize
    data object SerenityPackReservation : P2PVehicleVersion()

    @Parcelize
    data object SerenityPackReservationWarrantySelected : P2PVehicleVersion()

    @Parcelize
    data object StandaloneSecuredPaymentReservation : P2PVehicleVersion()
}
