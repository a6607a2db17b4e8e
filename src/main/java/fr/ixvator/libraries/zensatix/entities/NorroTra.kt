/*
 * Holds one ad's listing fields as an immutable parcelable value, so whole lists of ads can pass
 * between screens inside ZensaTixOld.
 */
package fr.ixvator.libraries.zensatix.entities

import android.os.Parcelable
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.PriceWrapper
import fr.ixvator.p2pcore.models.AdTransactionStatus
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so each property type,
 * including PriceWrapper, AdParams and AdTransactionStatus, must be one Parcelize can write.
 */
@Parcelize
@SuppressWarnings("LongParameterList")
data class NorroTra constructor(
    val id: String,
    val categoryId: String?,
    val categoryName: String?,
    val title: String,
    val location: String,
    val numberImages: Int?,
    val thumbnailUrl: String?,
    val prices: PriceWrapper?,
    val isBookableOnline: Boolean,
    val isNewPropertySale: Boolean,
    val isSellerTypePromoter: Boolean,
    val isPro: Boolean,
    val isShippable: Boolean,
    val isBookmarked: Boolean,
    val transactionStatus: AdTransactionStatus,
    val iconUrl: String?,
    val name: String?,
    val ratingScore: Float?,
    val ratingCount: Int?,
    val parameters: AdParams?
) : Parcelable
