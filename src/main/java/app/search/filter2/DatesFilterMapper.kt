/*
 * Builds the dates filter state for a search by looking up the search's category in the
 * repository. The filter shows, with the parsed date range, only when that category's parent is
 * holiday rentals.
 */
package app.search.filter2

import app.category.repository.CategoryRepository
import app.ui.compose15.SearchRangeParser
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

class DatesFilterMapper(private val categoryRepository: CategoryRepository) {

    suspend fun createDatesFilterData(searchRequestModel: SearchRequestModel): DatesFilterData {
        // A missing category, id or repository entry each yields the hidden, empty filter without
        // parsing any range.
        val category = searchRequestModel.category ?: return emptyDatesFilter
        val categoryId = category.id ?: return emptyDatesFilter
        val categoryParent = categoryRepository.getCategoryById(categoryId) ?: return emptyDatesFilter

        val isHolidayRentalsForCategory = categoryParent.categoryParentId == CategoryId.HolidayRentals.toString()
        val dateRangeFilterItem = SearchRangeParser.parse(searchRequestModel)
        return DatesFilterData(
            isVisible = isHolidayRentalsForCategory,
            dates = dateRangeFilterItem.takeIf { isHolidayRentalsForCategory }
        )
    }

    companion object {
        val emptyDatesFilter = DatesFilterData(isVisible = false, dates = null)
    }
}
