/*
 * Bundles parcelable price display data: a payout price, an optional initial price, a discount
 * flag and two text resources for labels.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

@Parcelize
data class ObmeNoState(
    val isDiscountApplied: Boolean,
    val sellerPayoutPrice: Price,
    val initialPrice: Price?,
    val discountRate: TextResource,
    val itemCountTitle: TextResource,
) : Parcelable
