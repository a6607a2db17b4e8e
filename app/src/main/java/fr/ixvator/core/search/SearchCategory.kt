package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The category part of a search: one category, or several. */
@Serializable
sealed class SearchCategory : Parcelable {

    @Parcelize
    @Serializable
    data class Category(@SerialName("id") val id: String? = null) : SearchCategory()

    @Parcelize
    @Serializable
    data class Categories(@SerialName("ids") val ids: List<String>? = null) : SearchCategory()
}
