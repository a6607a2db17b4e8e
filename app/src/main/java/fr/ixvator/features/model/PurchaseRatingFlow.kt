/*
 * Parcelable value holding an item's type and value, its PurchaseSource and a nullable warranty
 * length in months.
 */
package fr.ixvator.features.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class PurchaseRatingFlow(
    val itemType: String,
    val itemValue: String,
    val source: PurchaseSource,
    val warrantyDurationInMonths: Int?
) : Parcelable
