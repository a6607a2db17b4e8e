/*
 * Maps top category API models to UI models and picks each category's thumbnail URL for the
 * requested density. A null list gives an empty list. A missing id, label or images object throws
 * InconsistentDataException for the whole call. An empty URL string counts as absent.
 */
package fr.ixvator.discovery.widgets.topcategories

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.discovery.entities.DiscoveryTopCategoriesUIModel
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel

fun toCategoriesUiModel(
    topCategoriesImageDensity: TopCategoriesImageDensity,
    categories: List<TopCategoriesApiModel>?): List<DiscoveryTopCategoriesUIModel> = categories?.mapNotNull { topCategoryApiModel ->
    val categoryId = topCategoryApiModel.categoryId ?: throwInconsistentException("categoryId")
    val label = topCategoryApiModel.label ?: throwInconsistentException("label")
    val images = topCategoryApiModel.images ?: throwInconsistentException("images")
    // Categories without an image for the requested density are skipped
    when (topCategoriesImageDensity) {
        TopCategoriesImageDensity.HDPI -> images.hdpiUrl
        TopCategoriesImageDensity.XHDPI -> images.xhdpiUrl
        TopCategoriesImageDensity.XXHDPI -> images.xxhdpiUrl
    }?.takeIf { it.isNotEmpty() }?.let {
        DiscoveryTopCategoriesUIModel(
            categoryId = categoryId,
            label = label,
            thumbUrl = it
        )
    }
} ?: emptyList()

private fun throwInconsistentException(field: String): Nothing =
    throw InconsistentDataException("inconsistent data in topCategories for $field")
