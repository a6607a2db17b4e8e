/*
 * Wraps ads keyed by id in a LinkedHashMap, so iterating keeps their insertion order.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ListingUIResult(
    val adsById: LinkedHashMap<String, FollowedSellerAdUIModel>
) : Parcelable
