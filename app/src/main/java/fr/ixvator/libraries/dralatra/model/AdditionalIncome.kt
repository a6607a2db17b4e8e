/*
 * Holds one extra income as an optional amount and an optional type.
 */
package fr.ixvator.libraries.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalIncome(
    val amount: Price?,
    val type: AdditionalIncomeType?
) : Parcelable
