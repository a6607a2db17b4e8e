/*
 * Pairs each picker argument key with its NavType so the nav host declares all three arguments the
 * same way.
 */
package fr.ixvator.features.categorypicker.navigation

import androidx.navigation.NavType
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.CategoryPickerNavigator

sealed class NavArgument(
    val argument: String,
    val type: NavType<*>,
) {

    /**
     * Parent category id is carried as a string, so a CategoryId must be turned into text before
     * it is stored here.
     */
    data object ParentCategoryIdArg :
        NavArgument(
            "PARENT_CATEGORY_ID_KEY",
            NavType.StringType
        )

    /**
     * ParcelableType needs Category to implement Parcelable, or creating this type fails.
     */
    data object CategoryArg :
        NavArgument(
            "CATEGORY_KEY",
            NavType.ParcelableType(Category::class.java)
        )

    data object EntryPointArg :
        NavArgument(
            "ENTRY_POINT_KEY",
            NavType.ParcelableType(CategoryPickerNavigator.EntryPoint::class.java)
        )
}
