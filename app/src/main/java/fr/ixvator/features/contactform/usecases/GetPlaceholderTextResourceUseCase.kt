package fr.ixvator.features.contactform.usecases

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.contactform.R

import javax.inject.Inject

/**
 * This UseCase is responsible for determining the appropriate placeholder
 * text for the message input field based on the provided category ID.
 *
 * @property categoryUseCase The use case responsible for retrieving category information.
 */
class GetPlaceholderTextResourceUseCase @Inject constructor(
    private val categoryUseCase: CategoriesUseCase,
) {

    /**
     * Returns the appropriate placeholder text resource for the message input field.
     *
     * This function determines the correct placeholder text based on the parent of the provided category ID.
     * It checks if the parent category corresponds to holiday rentals or lost animals, and returns
     * a specific placeholder accordingly. If the category ID is null or does not match any
     * specific categories, it returns a default placeholder text.
     *
     * @param categoryId The ID of the category for which to determine the placeholder text.
     *                   This can be null if no category is available.
     * @return A [TextResource] representing the placeholder text to be displayed.
     */
    suspend operator fun invoke(categoryId: String?): TextResource {
        // A null id skips the category lookup and falls back to the generic hint, the same text as
        // the else branch.
        return if (categoryId == null) {
            TextResource.fromStringId(R.string.contactform_edit_message_hint)
        } else {
            // Matching is done on the parent, so any subcategory of holiday rentals or lost
            // animals gets its parent's placeholder.
            val category = categoryUseCase.parentOf(categoryId)

            // A null parent gives a null id, which matches no branch and falls back to the default
            // hint.
            when (category?.id) {
                CategoryId.HolidayRentals.toString() -> {
                    TextResource.fromStringId(R.string.contactform_edit_message_holidays_hint)
                }

                // Lost animals deliberately show no placeholder rather than the default hint.
                CategoryId.Animals.LostAnimals.toString() -> {
                    TextResource.none()
                }

                else -> {
                    TextResource.fromStringId(R.string.contactform_edit_message_hint)
                }
            }
        }
    }
}
