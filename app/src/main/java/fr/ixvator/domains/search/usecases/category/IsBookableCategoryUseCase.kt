/*
 * Contract deciding, through invoke, whether a given category is bookable.
 */
package fr.ixvator.domains.search.usecases.category

import fr.ixvator.core.search.Category

interface IsBookableCategoryUseCase {
    operator fun invoke(category: Category): Boolean
}
