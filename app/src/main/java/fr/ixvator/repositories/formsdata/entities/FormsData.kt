/*
 * Holds form features and a category tree, and lazily derives id lookups from them; each map is
 * built once on first access, and later duplicate ids overwrite earlier ones.
 */
package fr.ixvator.repositories.formsdata.entities

import fr.ixvator.core.search.Category
import fr.ixvator.libraries.standardlibraryextensions.recursiveFlatMap

data class FormsData(
    val features: Set<Feature>,
    val primaryCategories: List<Category>
) {
    val featuresById: Map<String, Feature> by lazy { features.associateBy { it.id } }

    val allCategories: List<Category> by lazy {
        primaryCategories.recursiveFlatMap { it.subCategories.orEmpty() }
    }

    val categoriesById: Map<String, Category> by lazy { allCategories.associateBy { it.id } }

    /**
     * Maps each subcategory id to its parent, so primary categories have no entry here.
     */
    val categoriesByChildId: Map<String, Category> by lazy {
        allCategories.flatMapTo(mutableListOf()) { category ->
            category.subCategories.orEmpty().map { it.id to category }
        }.toMap()
    }
}
