package fr.ixvator.repositories.acquisition.entities

/**
 * Wraps the seo keywords content entity.
 */
data class SeoKeywordsResponse(
    val seoKeywordsContentEntity: SeoKeywordsEntity,
)
