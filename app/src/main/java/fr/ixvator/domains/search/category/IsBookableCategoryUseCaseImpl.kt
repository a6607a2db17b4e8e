/*
 * Decides whether a search category can be booked by comparing its id string with the string forms
 * of two holiday-rental category ids.
 */
package fr.ixvator.domains.search.category

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase
import javax.inject.Inject

public class IsBookableCategoryUseCaseImpl @Inject constructor() :
    IsBookableCategoryUseCase {

    /**
     * Only exact string equality counts, so every other id gives false.
     */
    override fun invoke(category: Category): Boolean = when {
        category.id == CategoryId.HolidayRentals.toString() -> true
        category.id == CategoryId.HolidayRentals.VacationRentals.toString() -> true
        else -> false
    }
}
