/*
 * Parcelable bundle of an ad's subject, picture URLs, optional virtual tour, videos, optional
 * listing id and category, and shop flag.
 */
package fr.ixvator.features.adview

import android.os.Parcelable
import fr.ixvator.core.search.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdMediaData(
    val adSubject: String,
    val picturesUrl: List<String>,
    val virtualTour: String?,
    val adVideos: List<Parcelable>,
    val listId: Long?,
    val adCategory: Category?,
    val isInShop: Boolean
) : Parcelable
