/*
 * Chooses one of four legal-mention resources from two facts: whether any root category id equals
 * the vacation-rentals id, and whether the fetched user isPart().
 */
package galnemex.message

import adoptions.ui.DisplayLegalMentionUi
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.categories.CategoryId

class UserTypeMessageResolver(
    private val getUser: GetUserUseCase
) : ItemsLoader {

    override suspend fun loadItems(
        positionLength: Int,
        rootCategoryIds: List<String>
    ): Any {
        // Compares against the string form of the vacation-rentals id, so the ids must match that
        // text exactly.
        val hasVacationRental = rootCategoryIds.any { id -> id == CategoryId.HolidayRentals.VacationRentals.toString() }
        val user = getUser()
        // For example, a vacation rental with a non-part user gives commons_vacation_rentals_pro.
        val resId = when {
            hasVacationRental && user.isPart() -> R.string.commons_vacation_rentals_part
            hasVacationRental && !user.isPart() -> R.string.commons_vacation_rentals_pro
            !hasVacationRental && user.isPart() -> R.string.commons_regular_categories_part
            else -> R.string.commons_regular_categories_pro
        }
        return DisplayLegalMentionUi(resId)
    }

}
