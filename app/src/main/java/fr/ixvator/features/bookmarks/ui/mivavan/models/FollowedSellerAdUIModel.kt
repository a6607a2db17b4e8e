/*
 * Describes one followed seller's ad for display, with its price, images, location, seller details
 * and bookmark state, and can be written to a Parcel.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

import android.os.Parcelable
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import kotlinx.parcelize.Parcelize

/**
 * isBookmarked is the only var, so the bookmark flag can change on an existing instance.
 */
@Parcelize
data class FollowedSellerAdUIModel(
    val id: String,
    val title: String,
    val priceModel: DefaultBlockUIPriceModel,
    val photoCount: Int,
    val thumbnailUrl: String?,
    val imageUrl: String?,
    val subCategoryId: String?,
    val location: String?,
    val timeAdded: String?,
    val sellerInfo: FollowedSellerInfo,
    val sellerIsPro: Boolean,
    var isBookmarked: Boolean
) : Parcelable
