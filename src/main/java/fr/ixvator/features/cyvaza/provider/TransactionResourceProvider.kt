/*
 * Chooses the text resources shown for a vehicle transaction from the P2P vehicle version and the
 * agreement, and holds no state. The two aggregate builders return null once
 * version.reservationDone() is true and otherwise fill their fields from the single-field helpers.
 * Those helpers branch either on isWarrantySelected or on the SerenityPackWarrantySelected
 * version.
 */
package fr.ixvator.features.cyvaza.provider

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.orZero
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase
import fr.ixvator.features.cyvaza.R
import fr.ixvator.core.p2pvehicle.Agreement

/**
 * Provides UI resources and strings for vehicle transactions.
 */
object TransactionResourceProvider {

    /**
     * Returns null once the reservation is done; otherwise the label and details pair switches
     * between the serenity and secured-payment strings on isWarrantySelected.
     */
    fun getPaymentConfirmationResources(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion
    ): PaymentConfirmationResources? = if (!version.reservationDone()) {
        if (version.isWarrantySelected) {
            PaymentConfirmationResources(
                extraLabelRes = TextResource.fromStringId(
                    R.string.p2p_vehicle_transfer_confirmation_extra_label_serenity
                ),
                extraDetailsRes = TextResource.fromStringId(
                    R.string.p2p_vehicle_transfer_confirmation_extra_details_serenity
                )
            )
        } else {
            PaymentConfirmationResources(
                extraLabelRes = TextResource.fromStringId(
                    R.string.p2p_vehicle_transfer_confirmation_extra_label_secured_payment
                ),
                extraDetailsRes = TextResource.fromStringId(
                    R.string.p2p_vehicle_transfer_confirmation_extra_details_secured_payment
                )
            )
        }
    } else {
        null
    }

    /**
     * This already returns null when reservationDone() is true, so the getPriceDetailsRes call
     * inside only runs past that function's own reservation check.
     */
    fun getPaymentSummaryResources(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion,
        agreement: Agreement
    ): PaymentSummaryResources? = if (!version.reservationDone()) {
        PaymentSummaryResources(
            extraLabelRes = getExtraLabelRes(version, agreement),
            extraInfoRes = getExtraInfoRes(version),
            extraPriceRes = getExtraPriceRes(version, agreement),
            priceDetailsRes = getPriceDetailsRes(version, agreement)
        )
    } else {
        null
    }

    fun getExtraLabelRes(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion,
        agreement: Agreement
    ): TextResource = if (version.isWarrantySelected) {
        // With no selected warranty the count falls back to 0. The count is passed both as the
        // plural quantity and as the format argument, so 24 picks the plural form for 24 and
        // prints 24.
        val durationInMonths = agreement.selectedWarranty?.durationInMonths ?: 0
        TextResource.fromPluralId(
            R.plurals.p2p_vehicle_transfer_negotiation_extra_title_serenity,
            durationInMonths,
            durationInMonths
        )
    } else {
        TextResource.fromStringId(
            R.string.p2p_vehicle_transfer_negotiation_extra_title_secured_payment
        )
    }

    /**
     * This compares by equality, not with an is check, so only a version equal to
     * SerenityPackWarrantySelected gets the serenity info text.
     */
    fun getExtraInfoRes(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion
    ): TextResource = if (version == GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPackWarrantySelected) {
        TextResource.fromStringId(
            R.string.p2p_vehicle_transfer_negotiation_extra_info_serenity
        )
    } else {
        TextResource.fromStringId(
            R.string.p2p_vehicle_transfer_negotiation_extra_info_secured_payment
        )
    }

    /**
     * For SerenityPackWarrantySelected the price is the warranty price passed through orZero plus
     * veldeDex, turned into text with toString; for example, 150 and 300 give 450. Other versions
     * show veldeDex alone.
     */
    fun getExtraPriceRes(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion,
        agreement: Agreement
    ): TextResource = if (version is GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPackWarrantySelected) {
        TextResource.fromStringId(
            R.string.p2p_vehicle_transfer_negotiation_extra_price,
            agreement.selectedWarranty?.price.orZero().plus(agreement.veldeDex).toString()
        )
    } else {
        TextResource.fromStringId(
            R.string.p2p_vehicle_transfer_negotiation_extra_price,
            agreement.veldeDex.toString()
        )
    }

    /**
     * Returns null after the reservation. The totals match getExtraPriceRes, but each branch uses
     * its own serenity or secured-payment details string.
     */
    fun getPriceDetailsRes(
        version: GetP2PVehicleVersionUseCase.P2PVehicleVersion,
        agreement: Agreement
    ): TextResource? = if (!version.reservationDone()) {
        if (version is GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPackWarrantySelected) {
            TextResource.fromStringId(
                R.string.p2p_vehicle_transfer_negotiation_account_total_details_serenity,
                agreement.selectedWarranty?.price.orZero().plus(agreement.veldeDex).toString()
            )
        } else {
            TextResource.fromStringId(
                R.string.p2p_vehicle_transfer_negotiation_account_total_details_secured_payment,
                agreement.veldeDex.toString()
            )
        }
    } else {
        null
    }
}
