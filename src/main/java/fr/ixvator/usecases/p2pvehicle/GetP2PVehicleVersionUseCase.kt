/*
 * Sorts an agreement into one of four product versions. Fees on the buyer choose between
 * SerenityPack and StandaloneSecuredPayment, and any other fees source chooses between the two Old
 * versions. In each pair the warranty version is used only when a warranty type is offered and the
 * remote config does not disable warranties, and it records whether a warranty was selected.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class GetP2PVehicleVersionUseCase @Inject constructor() {

    sealed class P2PVehicleVersion {
        data class SerenityPack(val warrantySelected: Boolean) : P2PVehicleVersion()
        object StandaloneSecuredPayment : P2PVehicleVersion()
        data class OldWarrantyAndSecuredPayment(val warrantySelected: Boolean) : P2PVehicleVersion()
        object OldSecuredPayment : P2PVehicleVersion()
    }

    operator fun invoke(agreement: Agreement): P2PVehicleVersion {
        val hasAvailableWarranty = agreement.availableWarrantyType != null
        val isSelectedWarranty = agreement.selectedWarranty != null
        val isFeesOnBuyer = agreement.feesSource == Agreement.FeesSource.FEES_ON_BUYER
        val isDisableWarranty = TransacMotorsRemoteConfigs.TransacMotorsDisableWarranty.asBoolean

        // Example: fees on the seller, a warranty offered, none selected and the switch off give
        // OldWarrantyAndSecuredPayment(false).
        return if (isFeesOnBuyer) {
            if (hasAvailableWarranty && !isDisableWarranty) {
                P2PVehicleVersion.SerenityPack(isSelectedWarranty)
            } else {
                P2PVehicleVersion.StandaloneSecuredPayment
            }
        } else {
            if (hasAvailableWarranty && !isDisableWarranty) {
                P2PVehicleVersion.OldWarrantyAndSecuredPayment(isSelectedWarranty)
            } else {
                P2PVehicleVersion.OldSecuredPayment
            }
        }
    }
}
