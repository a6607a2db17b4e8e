/*
 * Wraps the parsed seo config returned by a successful lookup.
 */
package fr.ixvator.repositories.aquizition.entities

data class SeoKeywordsResponse(
        val seoKeywordsContentEntity: SeoKeywordsEntity,
)
