/*
 * Sets the rental flag from the category answer, then forwards debounced, deduplicated search
 * queries with that category.
 */
package app.deposit7

import fr.ixvator.core.categories.CategoryId
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun DynamicFormViewModel.updateVacationCategory() {
    val categoryId = getCategoryAnswer()
    isLocationRental = categoryId == CategoryId.HolidayRentals.VacationRentals.toString()

    val searchQueryFlow =
        searchQuery.debounce(300).distinctUntilChanged()
    searchQueryFlow.collect { query ->
        categoryId?.also {
            notifyLocationSearch(it, query)
        }
    }
}
