/*
 * Turns nullable categories into display strings for the filter screen, and getSubCategory reuses
 * toFormattedString to format the chosen category.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import android.content.Context
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.searchfilterscompose.R

fun Category?.toFormattedString(context: Context): String {
    // A null category or label falls back to the "all categories" string; otherwise "HOME DECOR"
    // becomes "Home decor".
    return this?.label?.lowercase()?.replaceFirstChar(Char::titlecase)
        ?: context.getString(R.string.searchfilters_search_filters_all_categories_label)
}

/**
 * Gives the chosen category's label only for a non-parent that is not All and that the receiver
 * contains; otherwise it gives null.
 */
fun Category?.getSubCategory(context: Context, chosenCategory: Category?) = if (
    chosenCategory != null && this != null &&
    !chosenCategory.isParent && chosenCategory.id != CategoryId.All.toString() &&
    this.contains(chosenCategory)
) {
    chosenCategory.toFormattedString(context)
} else {
    null
}
