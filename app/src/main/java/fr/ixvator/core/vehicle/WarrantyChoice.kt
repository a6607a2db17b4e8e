package fr.ixvator.core.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Contains information about a warranty choice
 *
 *
 * Note that a warranty choice does not necessarily have a warranty attached: the choice
 * can be "No warranty" for instance.
 *
 * @param priceWithFees the price with fees of the choice
 * @param durationInMonths the duration of the choice expressed in months
 * @param isRecommended whether the choice is recommended
 * @param warrantyToSelect the warranty to select if the user selects this choice
 */
@Parcelize
data class WarrantyChoice(
    val priceWithFees: Price,
    val durationInMonths: Int?,
    val isRecommended: Boolean,
    val warrantyToSelect: Warranty?
) : Parcelable
