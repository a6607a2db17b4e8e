/*
 * Parcelable enum of five fixed source values; being Parcelable lets it travel inside
 * PurchaseRatingFlow through a Bundle or Parcel.
 */
package fr.ixvator.features.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class PurchaseSource : Parcelable {
    FROM_PURCHASE_CONFORMITY_VALIDATED,
    FROM_PURCHASE_INCIDENT_SOLVED_BUYER_RELEASES_PAYMENT,
    FROM_PURCHASE_INCIDENT_SOLVED_SELLER_REFUND_BUYER,
    FROM_MESSAGING,
    FROM_DEEPLINK
}
