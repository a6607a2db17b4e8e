/*
 * Parcelable pricing state: seller payout, an optional initial price, a discount flag, and
 * SalutationValue texts for the discount rate and item count.
 */
package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import text.SalutationValue

import fr.ixvator.core.Price

@Parcelize
data class ObmeNoState(
    val isDiscountApplied: Boolean,
    val sellerPayoutPrice: Price,
    val initialPrice: Price?,
    val discountRate: SalutationValue,
    val itemCountTitle: SalutationValue,
) : Parcelable
