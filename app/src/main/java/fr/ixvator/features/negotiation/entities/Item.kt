/*
 * Parcelable item summary with a title, a nullable picture, a Price and a nullable count, so it
 * can be written to a Parcel.
 */
package fr.ixvator.features.negotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Item(
    val title: String,
    val picture: String?,
    val price: Price,
    val itemCount: Int?
) : Parcelable
