/*
 * Resolves a selected search category into a SearchRequestModel and dispatches the result to the
 * SearchRequestRepository. resolveCategory looks up the target category, clears the filters when
 * needed and copies in mirror filters. It then calls buildCategorySelected, which sets the
 * holiday-rental flag and dispatches through updateModel. Each step mutates the caller's model
 * instance, which is also the one wrapped in the returned CategorySelected.
 */
package app.search.events

import app.category.repository.CategoryRepository
import app.search.category2.HolidayRentalChecker
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import search.repository.SearchRequestRepository

internal class SearchRequestUpdater(
    private val categoryRepository: CategoryRepository,
    private val dispatcher: SearchRequestRepository,
    private val settings: HolidayRentalChecker
) {

    /**
     * Get the corresponding category model then update the search request model with it.
     */
    suspend fun resolveCategory(
        category: Category,
        searchRequestModel: SearchRequestModel
    ): CategorySelected? {
        // Returns null when the category carries no filter category id, and the let below also
        // yields null when the repository finds no category for that id.
        val categoryId = category.filters?.category?.id ?: return null
        return categoryRepository.getCategoryById(categoryId)?.let { targetCategory ->
            if (searchRequestModel.categoryId != targetCategory.id || category.hasFilters) {
                searchRequestModel.clearFilters()
            }
            applyCategoryFilters(category, searchRequestModel)
            // Holiday rental is passed as false here, so this path always sets isHolidayRental to
            // null.
            buildCategorySelected(searchRequestModel, targetCategory, false)
        }
    }

    /**
     * Updates the model's filters with those provided by the given mirror category.
     */
    suspend fun applyCategoryFilters(
        category: Category,
        model: SearchRequestModel
    ) {
        // Non-mirror categories leave the model untouched, and each missing link in the filter
        // chain returns silently.
        if (!category.isMirror) return
        val listFilters = category.filters ?: return
        val targetCategory = listFilters.category ?: return
        val targetCategoryId = targetCategory.id ?: return

        val targetCategoryIdCategory = categoryRepository.getCategoryById(targetCategoryId)
        if (targetCategoryIdCategory != null) {
            model.category = targetCategoryIdCategory

            // Items are added on top of what the model already holds, with no clearing here, so
            // the caller decides whether earlier filters survive.
            listFilters.enumItems?.forEach(model::addEnumItem)
            listFilters.rangeItems?.let { rangeItems ->
                model.setRangeFilters(rangeItems)
            }
        }
    }

    /**
     * Update the model from the category id.
     */
    suspend fun buildCategorySelected(
        searchRequestModel: SearchRequestModel,
        category: Category,
        isHolidayRentalEnabled: Boolean
    ): CategorySelected {
        // Falls back to the All category's string form when the model has no category.
        val categoryId = searchRequestModel.category?.id ?: CategoryId.All.toString()
        val block: SearchRequestModel.() -> Unit = {
            isHolidayRental = if (isHolidayRentalEnabled) {
                // This runs only when updateModel applies the block, not when the lambda is built.
                settings.isHoliday(categoryId, category)
            } else {
                null
            }
        }
        return CategorySelected(updateModel(block, searchRequestModel))
    }

    /**
     * Applies the block to the model, then dispatches the updated model.
     */
    suspend fun updateModel(
        block: SearchRequestModel.() -> Unit,
        searchRequestModel: SearchRequestModel
    ) = searchRequestModel.apply(block).also {
        // Dispatch happens after the block has run, so receivers see the updated model.
        dispatcher.dispatch(it)
    }
}
