/*
 * Declares a single suspending lookup of seo keywords by page id.
 */
package fr.ixvator.repositories.aquizition

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.aquizition.entities.SeoKeywordsError
import fr.ixvator.repositories.aquizition.entities.SeoKeywordsResponse

/**
 * Repository serving aquizition (seo keywords)
 */
interface AquizitionRepository {
    /**
     * The result is either a response or a typed SeoKeywordsError.
     */
    suspend fun getSeoKeywordsByPageId(pageId: String): ResultOf<SeoKeywordsResponse, SeoKeywordsError>
}
