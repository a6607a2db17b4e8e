/*
 * Parcelable value holding one category filter item's id and name.
 */
package fr.ixvator.libraries.bdcui.compose.categoryfilters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFilterItem(
    val id: String,
    val name: String
) : Parcelable
