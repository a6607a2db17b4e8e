/*
 * Holds one purchase's display data, parcelable so it can be passed through Android bundles.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseUI(
    val id: Int,
    val adTitle: String,
    val bundleTitles: List<String>,
    val expirationDate: String
) : Parcelable
