/*
 * Carries a List of Category as a CategorySuggestionsState, unlike the ImmutableList held by
 * CategoriesLoaded.
 */
package category.screen

import suggestions.CategorySuggestionsState

public data class CategorySuggestionsLoaded(
    val categorySuggestions: List<Category>,
) : CategorySuggestionsState()
