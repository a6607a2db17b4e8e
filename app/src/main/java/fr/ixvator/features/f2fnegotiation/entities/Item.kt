/*
 * Parcelable item summary in which picture and item count may be null, unlike title and price.
 */
package fr.ixvator.features.f2fnegotiation.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    val title: String,
    val picture: String?,
    val price: Price,
    val itemCount: Int?,
) : Parcelable
