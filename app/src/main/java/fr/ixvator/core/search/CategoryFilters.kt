/*
 * Holds the category, named range filters and named multi-value enum filters for a search; each
 * field can be absent and is null by default.
 */
package fr.ixvator.core.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Can be written to an Android Parcel and serialized under the keys shown.
 */
@Parcelize
@Serializable
data class CategoryFilters(
    @SerialName("category") val category: SearchCategory.Category? = null,
    @SerialName("ranges") val rangeItems: Map<String, RangeItem>? = null,
    @SerialName("enums") val enumItems: Map<String, List<String>>? = null
) : Parcelable
