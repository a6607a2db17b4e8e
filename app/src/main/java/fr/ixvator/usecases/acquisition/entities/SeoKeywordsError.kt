/*
 * Lists the fixed set of failure kinds an SEO keywords lookup can report.
 */
package fr.ixvator.usecases.acquisition.entities

sealed interface SeoKeywordsError {
    object Technical : SeoKeywordsError
    object Network : SeoKeywordsError
    object NotFound : SeoKeywordsError
    object KeyMissing : SeoKeywordsError
}
