/*
 * Holds the state of a category picker: the parent and sub-category lists, the selected parent,
 * the current choosing step, and whether the back handler is enabled.
 */
package app.ui.base

import fr.ixvator.core.search.Category
import immutable.EmptyImmutableList
import kotlinx.collections.immutable.ImmutableList

internal data class OwnerCategoryPickerState(
    val parentCategories: ImmutableList<ParentCategory>,
    val subCategories: ImmutableList<Category>,
    val selectedParentCategory: Category?,
    val chooseCategoryStep: CustomElement,
    val backHandlerEnabled: Boolean
) {

    companion object {
        /**
         * This is the starting state: both lists are empty, no parent is selected, the step is the
         * initial one, and back handling is on.
         */
        val DEFAULT =
            OwnerCategoryPickerState(
                parentCategories = EmptyImmutableList,
                subCategories = EmptyImmutableList,
                selectedParentCategory = null,
                chooseCategoryStep = InitialChooseCategoryStep,
                backHandlerEnabled = true
            )
    }
}
