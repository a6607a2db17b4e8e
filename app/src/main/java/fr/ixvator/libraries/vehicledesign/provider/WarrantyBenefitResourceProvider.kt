/*
 * Builds the ordered benefit rows shown for a warranty offer, or for no warranty, as immutable
 * lists of string resource ids. getWarrantyBenefitList puts fixed rows together with two helpers.
 * getWarrantyPiecesBenefit picks the covered-parts row by warranty type, and getReservationBenefit
 * picks the reservation details text from the reservation and compact flags. Both public builders
 * reuse getReservationBenefit and the same secured-payment row, so the tail of the two lists
 * matches. The object holds no state.
 */
package fr.ixvator.libraries.vehicledesign.provider

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehicledesign.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@StabilityInferred(parameters = 1)
object WarrantyBenefitResourceProvider {

    /**
     * The result is in display order: fees, covered parts, assistance, phone advice, deductible,
     * then reservation and secured payment unless standaloneWarrantyAvailable is true. For
     * example, MAXIMUM_V2 with standalone false gives seven rows, and an unmapped type with
     * standalone true gives four.
     */
    fun getWarrantyBenefitList(
        isReservationEnabled: Boolean,
        isCompactVersion: Boolean,
        standaloneWarrantyAvailable: Boolean = false,
        warrantyType: WarrantyType,
    ): ImmutableList<WarrantyBenefit> {
        // Only these three types select the newer assistance and deductible details texts;
        // MAXIMUM, OPTIMUM and any other type get the _old variants.
        val isP2pWarranty = warrantyType in listOf(
            WarrantyType.MAXIMUM_V2,
            WarrantyType.OPTIMUM_V2,
            WarrantyType.ESSENTIAL,
        )
        // listOfNotNull drops the null covered-parts row and the two standalone-dependent rows, so
        // the length ranges from four to seven.
        return listOfNotNull(
            WarrantyBenefit(
                infoResId = R.string.p2p_vehicle_warranty_benefit_fees_title,
                additionalInfoResId = R.string.p2p_vehicle_warranty_benefit_fees_details,
            ),
            getWarrantyPiecesBenefit(warrantyType),
            WarrantyBenefit(
                infoResId = R.string.p2p_vehicle_warranty_benefit_assistance_title,
                additionalInfoResId = if (isP2pWarranty) {
                    R.string.p2p_vehicle_warranty_benefit_assistance_details
                } else {
                    R.string.p2p_vehicle_warranty_benefit_assistance_details_old
                },
            ),
            WarrantyBenefit(
                visibleWhenCollapsed = !isCompactVersion,
                infoResId = R.string.p2p_vehicle_warranty_benefit_phone_advice_title,
                additionalInfoResId = R.string.p2p_vehicle_warranty_benefit_phone_advice_details,
            ),
            WarrantyBenefit(
                visibleWhenCollapsed = !isCompactVersion,
                infoResId = R.string.p2p_vehicle_warranty_benefit_deductible_title,
                if (isP2pWarranty) {
                    // This is passed positionally as additionalInfoResId, the third constructor
                    // parameter. In compact mode this row and phone advice are hidden while
                    // collapsed; the other rows keep the default true.
                    R.string.p2p_vehicle_warranty_benefit_deductible_details
                } else {
                    R.string.p2p_vehicle_warranty_benefit_deductible_details_old
                },
            ),
            if (standaloneWarrantyAvailable.not()) {
                // Reservation and secured payment appear only when no standalone warranty is
                // available; otherwise both are null and removed.
                getReservationBenefit(
                    isReservationEnabled = isReservationEnabled,
                    isCompactVersion = isCompactVersion,
                )
            } else {
                null
            },
            if (standaloneWarrantyAvailable.not()) {
                WarrantyBenefit(
                    infoResId = R.string.p2p_vehicle_warranty_benefit_secured_payment_title,
                    additionalInfoResId = R.string.p2p_vehicle_warranty_benefit_secured_payment_details,
                )
            } else {
                null
            },
        ).toImmutableList()
    }

    /**
     * Always returns two rows, reservation then secured payment, independent of warranty type;
     * they match the last two rows of getWarrantyBenefitList when standalone is false.
     */
    fun getNoWarrantyBenefitList(
        isReservationEnabled: Boolean,
        isCompactVersion: Boolean,
    ): ImmutableList<WarrantyBenefit> {
        return listOf(
            getReservationBenefit(isReservationEnabled, isCompactVersion),
            WarrantyBenefit(
                infoResId = R.string.p2p_vehicle_warranty_benefit_secured_payment_title,
                additionalInfoResId = R.string.p2p_vehicle_warranty_benefit_secured_payment_details,
            ),
        ).toImmutableList()
    }

    /**
     * Both generations of OPTIMUM and MAXIMUM share one title and parts list, while ESSENTIAL has
     * its own. Any other type returns null, so the row is left out.
     */
    @VisibleForTesting
    internal fun getWarrantyPiecesBenefit(warrantyType: WarrantyType): WarrantyBenefit? = when (warrantyType) {
        WarrantyType.OPTIMUM,
        WarrantyType.OPTIMUM_V2,
        -> WarrantyBenefit(
            infoResId = R.string.p2p_vehicle_warranty_benefit_covered_pieces_optimum_title,
            additionalInfoResId = R.string.p2p_vehicle_warranty_pieces_optimum_list,
        )
        WarrantyType.MAXIMUM,
        WarrantyType.MAXIMUM_V2,
        -> WarrantyBenefit(
            infoResId = R.string.p2p_vehicle_warranty_benefit_covered_pieces_maximum_title,
            additionalInfoResId = R.string.p2p_vehicle_warranty_pieces_maximum_list,
        )
        WarrantyType.ESSENTIAL -> WarrantyBenefit(
            infoResId = R.string.p2p_vehicle_warranty_benefit_covered_pieces_essential_title,
            additionalInfoResId = R.string.p2p_vehicle_warranty_pieces_essential_list,
        )

        else -> null
    }

    /**
     * Compact picks a short text, otherwise long, and reservation enabled picks the with-payment
     * variant. For example, enabled true and compact false gives details_long_with_payment, and
     * both false gives details_long.
     */
    @VisibleForTesting
    internal fun getReservationBenefit(isReservationEnabled: Boolean, isCompactVersion: Boolean) = WarrantyBenefit(
        infoResId = R.string.p2p_vehicle_warranty_benefit_reservation_title,
        additionalInfoResId = when {
            // This combined case must stay before the compact-only branch, which would otherwise
            // match it first.
            isReservationEnabled && isCompactVersion -> R.string.p2p_vehicle_warranty_benefit_reservation_details_short_with_payment
            isCompactVersion -> R.string.p2p_vehicle_warranty_benefit_reservation_details_short
            isReservationEnabled -> R.string.p2p_vehicle_warranty_benefit_reservation_details_long_with_payment
            else -> R.string.p2p_vehicle_warranty_benefit_reservation_details_long
        },
    )
}
