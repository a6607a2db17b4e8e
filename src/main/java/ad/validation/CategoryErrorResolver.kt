/*
 * Maps an ad category ID to the error text shown for an unsupported category. It looks up the
 * parent category and picks a text by that parent's ID.
 */
package ad.validation

import app.category.repository.CategoryRepository
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.core.categories.CategoryId
import java.io.Serializable
import javax.inject.Inject

/**
 * Reusable helper that converts a category ID string into the appropriate
 * unsupported-category [Serializable] error message.
 */
class CategoryErrorResolver @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    suspend fun categoryErrorMessage(value: String?): Serializable {
        if (value == null) return StringIdTextResource(2132084966, emptyList())
        // If the repository finds no parent, catId is null and the else branch returns the default
        // resource.
        val catId = categoryRepository.getParentCategory(value)?.id
        return when (catId) {
            CategoryId.HolidayRentals.toString() -> {
                StringIdTextResource(2132084967, emptyList())
            }
            // Lost animals give EmptyText instead of a string resource.
            CategoryId.Animals.LostAnimals.toString() -> {
                EmptyText
            }
            else -> {
                StringIdTextResource(2132084966, emptyList())
            }
        }
    }
}
