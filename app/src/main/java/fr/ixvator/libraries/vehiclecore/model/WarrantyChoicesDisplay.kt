/*
 * Bundles the four warranty options and their shared fees, and maps a chosen warranty back to the
 * option that matches its duration.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyChoicesDisplay(
    val fees: Price,
    val noWarrantyChoice: WarrantyChoice,
    val threeMonthsChoice: WarrantyChoice,
    val sixMonthsChoice: WarrantyChoice,
    val twelveMonthsChoice: WarrantyChoice,
) : Parcelable {

    // Durations up to three months map to the three-month choice, twelve or more to the twelve-month one.
    fun getChoiceFromWarranty(selectedWarranty: Warranty) = when {
        // Skipped when the three-month duration is null; because it is checked first, it wins any
        // tie.
        threeMonthsChoice.durationInMonths != null && selectedWarranty.durationInMonths <= threeMonthsChoice.durationInMonths -> threeMonthsChoice
        // With durations 3 and 12, a 9-month warranty falls through to sixMonthsChoice.
        twelveMonthsChoice.durationInMonths != null && selectedWarranty.durationInMonths >= twelveMonthsChoice.durationInMonths -> twelveMonthsChoice
        else -> sixMonthsChoice
    }
}
