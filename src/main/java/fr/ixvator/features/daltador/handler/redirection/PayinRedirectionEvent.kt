package fr.ixvator.features.daltador.handler.redirection

import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Represents events triggered during the payin redirection process.
 * These events are used to communicate the outcome or required actions from the redirection.
 */
internal sealed interface PayinRedirectionEvent {

    /**
     * Event to signal that the IBAN information should be shown to the user.
     *
     * @property agreement The [Agreement] the IBAN is shown for.
     * @property from The entry point from which the IBAN view is shown.
     */
    data class ShowIBAN(
        val agreement: Agreement,
        val from: P2PVehicleEntryPoint
    ) : PayinRedirectionEvent

    /**
     * Event to signal that a generic, user-facing error should be displayed.
     */
    data object ShowDefaultError : PayinRedirectionEvent

    /**
     * Event to signal that the warranty selection flow should be initiated.
     *
     * @property agreement The [Agreement] object for which a warranty needs to be selected.
     * @property warrantyType The [WarrantyType] that needs to be selected from.
     * @property vehicleAdInfo Information about the ad associated with this agreement.
     * @property from The entry point from which the warranty selection is started.
     */
    data class ShowSelectWarranty(
        val agreement: Agreement,
        val warrantyType: WarrantyType,
        val vehicleAdInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : PayinRedirectionEvent

    /**
     * Event to signal that the wallet creation flow should be initiated.
     *
     * @property agreementId The ID of the agreement for which a wallet is needed.
     * @property vehicleAdInfo Information about the vehicle ad.
     * @property from The entry point from which wallet creation is triggered.
     */
    data class CreateWallet(
        val agreementId: String,
        val vehicleAdInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : PayinRedirectionEvent

    /**
     * Event to signal that the agreement summary screen should be displayed.
     *
     * @property agreement The [Agreement] object to be summarized.
     * @property vehicleAdInfo Information about the vehicle ad.
     * @property from The entry point from which the summary is shown.
     */
    data class ShowSummary(
        val agreement: Agreement,
        val vehicleAdInfo: VehicleAdInfo,
        val from: P2PVehicleEntryPoint
    ) : PayinRedirectionEvent

    /**
     * Event to signal that the current payin flow should be dismissed.
     *
     * @property shouldCloseActivity A flag indicating if the current activity or screen should be closed as part of the dismissal.
     */
    data class Dismiss(
        val shouldCloseActivity: Boolean
    ) : PayinRedirectionEvent
}
