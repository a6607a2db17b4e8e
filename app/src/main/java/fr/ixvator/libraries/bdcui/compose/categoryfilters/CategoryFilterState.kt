/*
 * Parcelable wrapper around an immutable list of category filter items.
 */
package fr.ixvator.libraries.bdcui.compose.categoryfilters

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFilterState(
    val items: ImmutableList<CategoryFilterItem>
) : Parcelable {
    /**
     * The no-argument constructor starts with an empty persistent list.
     */
    constructor() : this(persistentListOf())
}
