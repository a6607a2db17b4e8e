/*
 * Maps an Agreement to one of six P2P vehicle versions by combining a remote-config switch that
 * can disable the warranty, the agreement's warranty eligibility and selection, and the paid flags
 * of its transaction status. The Parcelable P2PVehicleVersion objects expose predicates that group
 * them by Serenity pack, completed reservation and selected warranty, so callers can branch on the
 * result. The remote config is read on every invocation, so the result follows its current value.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import android.os.Parcelable
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.isEligibleWarranty
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Use case getting current P2P offer/reservation version from [Agreement]
 */
public class GetP2PVehicleVersionUseCase @Inject constructor() {
    public sealed class P2PVehicleVersion : Parcelable {
        @Parcelize
        public data object StandaloneSecuredPayment : P2PVehicleVersion()

        @Parcelize
        public data object StandaloneSecuredPaymentReservation : P2PVehicleVersion()

        @Parcelize
        public data object SerenityPack : P2PVehicleVersion()

        @Parcelize
        public data object SerenityPackWarrantySelected : P2PVehicleVersion()

        @Parcelize
        public data object SerenityPackReservation : P2PVehicleVersion()

        @Parcelize
        public data object SerenityPackReservationWarrantySelected : P2PVehicleVersion()

        /**
         * True for the four Serenity variants, which are exactly the versions chosen while the
         * warranty is shown.
         */
        public val isSerenityPack: Boolean
            get() = this in listOf(
                SerenityPack,
                SerenityPackWarrantySelected,
                SerenityPackReservation,
                SerenityPackReservationWarrantySelected,
            )

        /**
         * A reservation counts as done for the three versions chosen after a payment: a paid
         * warranty for the warranty-selected variant, and paid fees for the other two.
         */
        public fun reservationDone(): Boolean =
            this in listOf(
                SerenityPackReservation,
                SerenityPackReservationWarrantySelected,
                StandaloneSecuredPaymentReservation,
            )

        public val isWarrantySelected: Boolean
            get() = this in listOf(
                SerenityPackWarrantySelected,
                SerenityPackReservationWarrantySelected,
            )
    }

    public operator fun invoke(agreement: Agreement): P2PVehicleVersion {
        val disableWarranty = RemoteConfig.repository.get(
            TransacMotorsRemoteConfigs.TransacMotorsDisableWarranty,
        )
        // The warranty is offered only when the type is eligible and the remote switch is off.
        // With the switch on, every agreement falls to a standalone version, even if it has a
        // selected warranty.
        val showP2PWarranty = agreement.availableWarrantyType.isEligibleWarranty() && !disableWarranty
        val isWarrantySelected = agreement.selectedWarranty != null && showP2PWarranty
        val isWarrantyPaid = agreement.transactionStatus.isWarrantyPaid
        val areFeesPaid = agreement.transactionStatus.areFeesPaid

        return when {
            // The order matters here. A selected but unpaid warranty stays
            // SerenityPackWarrantySelected even when fees are paid: selectedWarranty set,
            // areFeesPaid true and isWarrantyPaid false give SerenityPackWarrantySelected.
            isWarrantySelected && isWarrantyPaid -> P2PVehicleVersion.SerenityPackReservationWarrantySelected
            isWarrantySelected -> P2PVehicleVersion.SerenityPackWarrantySelected
            showP2PWarranty && areFeesPaid -> P2PVehicleVersion.SerenityPackReservation
            showP2PWarranty -> P2PVehicleVersion.SerenityPack
            areFeesPaid -> P2PVehicleVersion.StandaloneSecuredPaymentReservation
            else -> P2PVehicleVersion.StandaloneSecuredPayment
        }
    }
}
