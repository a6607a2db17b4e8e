/*
 * Provides the category picker entry point as a composable that hosts the picker's own navigation
 * graph. It forwards the parent category, the current selection, the pick callback, the entry
 * point and the modifier unchanged to CategoryPickerNavHost.
 */
package fr.ixvator.features.categorypicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.navigation.CategoryPickerNavHost
import javax.inject.Inject

class CategoryPickerNavigatorImpl @Inject constructor() : CategoryPickerNavigator {

    @Composable
    override fun Composable(
        parentCategoryId: CategoryId?,
        selectedCategory: Category?,
        onCategoryPicked: (Category) -> Unit,
        entryPoint: CategoryPickerNavigator.EntryPoint,
        modifier: Modifier
    ) {
        CategoryPickerNavHost(
            parentCategoryId,
            selectedCategory,
            onCategoryPicked = onCategoryPicked,
            entryPoint = entryPoint,
            navHostController = rememberNavController(),
            modifier = modifier
        )
    }

    companion object {
        const val PARENT_CATEGORY_ID_KEY = "PARENT_CATEGORY_ID_KEY"
        const val CATEGORY_KEY = "CATEGORY_KEY"
        const val ENTRY_POINT_KEY = "ENTRY_POINT_KEY"
    }
}
