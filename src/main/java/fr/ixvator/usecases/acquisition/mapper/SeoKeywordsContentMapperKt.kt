@file:JvmName("SeoKeywordsContentMapperKt")

package fr.ixvator.usecases.acquisition.mapper

import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent

/**
 * Maps [SeoKeywordsEntity] into [SeoKeywordsContent].
 *
 * @param seoKeywordsEntity The entity containing the seo keywords data.
 * @return A [SeoKeywordsContent] instance populated with mapped data.
 */
fun toSeoKeywordsContent(seoKeywordsEntity: SeoKeywordsEntity): SeoKeywordsContent {
    val filters = seoKeywordsEntity.page.filters
    // Keywords are null when the entity has no keyword filter; enum items become toggle items.
    // Only the category id is kept from the category.
    return SeoKeywordsContent(
        category = SeoKeywordsContent.SearchCategory(
            id = filters.category.id
        ),
        keywords = filters.keywordFilter?.keywords,
        location = filters.locationFilter,
        rangeItems = filters.rangeItems,
        toggleItems = filters.enumItems
    )
}
