/*
 * Holds one displayable warranty option: its price with fees, optional duration and warranty, and
 * a recommendation flag; it is parcelable for Android bundles.
 */
package fr.ixvator.libraries.vehiclecore.model

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Warranty
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarrantyChoice(
    val priceWithFees: Price,
    val durationInMonths: Int?,
    val isRecommended: Boolean,
    val warrantyToSelect: Warranty?,
) : Parcelable
