/*
 * Wraps a list of followed-seller ads in a Parcelable whose implementation is generated by
 * @Parcelize.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class FollowedSellerAdSearchResults(
    val ads: List<FollowedSellerAdUIModel>,
) : Parcelable
