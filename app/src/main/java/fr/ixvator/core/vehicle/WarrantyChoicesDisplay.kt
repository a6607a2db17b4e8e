package fr.ixvator.core.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

/**
 * Contains information about all the warranty choices that we should display to the user
 */
@Parcelize
data class WarrantyChoicesDisplay(
    val fees: Price,
    val noWarrantyChoice: WarrantyChoice,
    val threeMonthsChoice: WarrantyChoice,
    val sixMonthsChoice: WarrantyChoice,
    val twelveMonthsChoice: WarrantyChoice
) : Parcelable
