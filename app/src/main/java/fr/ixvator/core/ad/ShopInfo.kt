package fr.ixvator.core.ad

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/** The pro shop an ad belongs to. */
@Parcelize
data class ShopInfo(
    val id: String?,
    val expirationDate: Date?,
    val storeId: String?,
    val thumbUrl: String?,
) : Parcelable
