/*
 * An extra income whose amount and type may both be absent, parcelable for Bundles.
 */
package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AdditionalIncome(
    val amount: Price?,
    val type: AdditionalIncomeType?
) : Parcelable
