package fr.ixvator.repositories.aquizition.entities

/**
 * [SeoKeywordsError] represents an error return when [AquizitionRepository] fails to load Seo Keywords
 */
sealed class SeoKeywordsError {
    /**
     * 204 No content
     */
    object NotFound : SeoKeywordsError()

    /**
     * 400 Bad request
     */
    object KeyMissing : SeoKeywordsError()

    /**
     * There is no internet connection / No response data
     */
    object Network : SeoKeywordsError()

    /**
     * Other errors
     */
    object Technical : SeoKeywordsError()
}
