/*
 * Declares the two suspending tracking calls the category picker makes, each tagged with its entry
 * point.
 */
package fr.ixvator.features.categorypicker

import fr.ixvator.core.search.Category

interface CategoryPickerTracker {
    suspend fun onCategoryClick(
        entryPoint: CategoryPickerNavigator.EntryPoint,
        category: Category
    )
    suspend fun onCategoryEntry(
        entryPoint: CategoryPickerNavigator.EntryPoint,
        category: Category
    )
}
