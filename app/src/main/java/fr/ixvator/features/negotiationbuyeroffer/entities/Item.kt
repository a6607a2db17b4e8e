package fr.ixvator.features.negotiationbuyeroffer.entities

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * Represents an item with a title, optional picture, and price.
 *
 * @property title The title of the item.
 * @property picture The item's picture, if available.
 * @property price The price of the item.
 */
data class Item(
    val title: String,
    val picture: String? = null,
    val price: Price
) : Parcelable
