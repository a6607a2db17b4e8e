/*
 * Maps a SEO keywords entity's page filters into use-case content.
 */
package fr.ixvator.repositories.acquisition.mapper

import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent

internal fun SeoKeywordsEntity.toSeoKeywordsContent() =
    with(page.filters) {
        // New mutable maps and enum lists are built, so adding or removing entries in the content
        // leaves the entity's filter collections unchanged.
        SeoKeywordsContent(
            category = SeoKeywordsContent.SearchCategory(category.id),
            keywordsFilter = keywordFilter?.keywords,
            locationFilter = locationFilter,
            rangeItems = rangeItems.toMutableMap(),
            enumItems = enumItems.mapValues { it.value.toMutableList() }.toMutableMap()
        )
    }
