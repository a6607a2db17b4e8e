/*
 * Checks the benefit rows the provider returns, compared in order by their info string. The
 * OPTIMUM_V2 warranty with reservation on gets a pieces row, the new wording, and closing
 * reservation-with-payment and secured-payment rows. An UNKNOWN standalone warranty in compact
 * form keeps the old wording in only four rows, two of them hidden when collapsed. For no
 * warranty, the first row is the reservation text: short when compact, long otherwise, with
 * payment wording when enabled.
 */
package fr.ixvator.libraries.vehicledesign.provider

import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehicledesign.R
import org.junit.Assert.assertEquals
import org.junit.Test

class WarrantyBenefitResourceProviderTest {

    @Test
    fun `a p2p warranty lists its pieces, the new wording and the reservation and payment rows`() {
        // The standalone flag is left at its default in this call.
        val benefits = WarrantyBenefitResourceProvider.getWarrantyBenefitList(
            isReservationEnabled = true,
            isCompactVersion = false,
            warrantyType = WarrantyType.OPTIMUM_V2,
        )

        // The pieces row comes second, right after fees. The reservation and secured payment rows
        // close the list.
        assertEquals(
            listOf(
                R.string.p2p_vehicle_warranty_benefit_fees_details,
                R.string.p2p_vehicle_warranty_pieces_optimum_list,
                R.string.p2p_vehicle_warranty_benefit_assistance_details,
                R.string.p2p_vehicle_warranty_benefit_phone_advice_details,
                R.string.p2p_vehicle_warranty_benefit_deductible_details,
                R.string.p2p_vehicle_warranty_benefit_reservation_details_long_with_payment,
                R.string.p2p_vehicle_warranty_benefit_secured_payment_details,
            ),
            benefits.map { it.additionalInfoResId },
        )
        // In the full version every row stays visible while the list is collapsed.
        assertEquals(true, benefits.all { it.visibleWhenCollapsed })
    }

    @Test
    fun `a compact standalone old warranty keeps the old wording and hides two rows when collapsed`() {
        val benefits = WarrantyBenefitResourceProvider.getWarrantyBenefitList(
            isReservationEnabled = false,
            isCompactVersion = true,
            standaloneWarrantyAvailable = true,
            warrantyType = WarrantyType.UNKNOWN,
        )

        assertEquals(
            listOf(
                R.string.p2p_vehicle_warranty_benefit_fees_details,
                R.string.p2p_vehicle_warranty_benefit_assistance_details_old,
                R.string.p2p_vehicle_warranty_benefit_phone_advice_details,
                R.string.p2p_vehicle_warranty_benefit_deductible_details_old,
            ),
            benefits.map { it.additionalInfoResId },
        )
        // The collapsed compact view keeps fees and the old assistance row, and hides phone advice
        // and the old deductible row.
        assertEquals(listOf(true, true, false, false), benefits.map { it.visibleWhenCollapsed })
    }

    @Test
    fun `the reservation wording follows the version and the payment option`() {
        // Takes the first row of the no-warranty list, where the reservation text is expected.
        fun reservationDetails(enabled: Boolean, compact: Boolean) =
            WarrantyBenefitResourceProvider.getNoWarrantyBenefitList(enabled, compact).first().additionalInfoResId

        // The expected texts are short with payment, short, and long. The second flag picks short
        // or long, and the first flag adds the payment wording.
        assertEquals(R.string.p2p_vehicle_warranty_benefit_reservation_details_short_with_payment, reservationDetails(true, true))
        assertEquals(R.string.p2p_vehicle_warranty_benefit_reservation_details_short, reservationDetails(false, true))
        assertEquals(R.string.p2p_vehicle_warranty_benefit_reservation_details_long, reservationDetails(false, false))
    }
}
