/*
 * Carries an immutable Subcategory list as a BaseUiState; it is a plain class, so equality is by
 * reference.
 */
package category.screen

import fr.ixvator.core.categories.Subcategory
import kotlinx.collections.immutable.ImmutableList

public class CategoriesLoaded(
    val categories: ImmutableList<Subcategory>,
) : BaseUiState()
