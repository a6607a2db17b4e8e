/*
 * Parcelable UI model for one bundle item; thumbnail, price and quantity may be null.
 */
package fr.ixvator.features.bundlerecap.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class BundleItemUi(
    val itemId: String,
    val title: String,
    val thumbUrl: String?,
    val price: Price?,
    val quantity: Int?
) : Parcelable
