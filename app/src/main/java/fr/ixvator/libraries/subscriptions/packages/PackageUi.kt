/*
 * Parcelable UI model for one package; features accepts any Parcelable, so the list may mix item
 * types.
 */
package fr.ixvator.libraries.subscriptions.packages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listing.ListingType2

@Parcelize
data class PackageUi(
    val type: ListingType2,
    val label: String,
    val endDate: String,
    val features: List<Parcelable>,
    val emphasized: Boolean
) : Parcelable
