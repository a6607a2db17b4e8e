package category.screen

import fr.ixvator.core.categories.Subcategory
import util.checks.ReadOnlyList

/**
 * Plain class, not data: equality is by reference, so identical lists compare unequal.
 */
public class CategoriesLoaded(
    val categories: ReadOnlyList<Subcategory>,
) : BaseUiState()
