package fr.ixvator.feature.p2p.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The ad of a P2P transaction, as the transaction details show it (picture, price, category).
 */
@Parcelize
data class P2PAd(
    val id: String?,
    val title: String?,
    val categoryId: Int?,
    val price: Int?,
    val imageThumbUrl: String?,
    val imageSmallUrl: String?
) : Parcelable
