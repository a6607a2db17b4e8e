/*
 * Holds form reference data and lazily builds lookup tables from it. Each lazy view is computed
 * once per instance, on first access. categoriesById and categoriesByChildId both read from
 * allCategories.
 */
package fr.ixvator.domains.category.entities

import fr.ixvator.core.search.Category
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.libraries.standardlibraryextensions.recursiveFlatMap
import fr.ixvator.usecases.regiondept.model.Region

data class FormsData(
    val features: Set<Feature>,
    val primaryCategories: List<Category>,
    val regions: List<Region>
) {
    /**
     * If two features share an id, associateBy keeps the last one.
     */
    val featuresById: Map<String, Feature> by lazy {
        features
            .associateBy(Feature::id)
    }

    val allCategories: List<Category> by lazy {
        // Expands primaryCategories through each category's subCategories using recursiveFlatMap,
        // treating a null list as empty.
        primaryCategories.recursiveFlatMap { it.subCategories.orEmpty() }
    }

    val categoriesById: Map<String, Category> by lazy {
        allCategories.associateBy(Category::id)
    }

    // Maps each direct child id to its parent category
    val categoriesByChildId: Map<String, Category> by lazy {
        // toMap keeps the last pair, so a child listed under two parents maps to the later parent.
        allCategories
            .flatMap { subCategory ->
                subCategory.subCategories.orEmpty().map { it.id to subCategory }
            }
            .toMap()
    }
}
