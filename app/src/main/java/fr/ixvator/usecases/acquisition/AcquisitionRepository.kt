/*
 * Declares the source of a page's SEO keyword search content, returned as either content or a
 * SeoKeywordsError.
 */
package fr.ixvator.usecases.acquisition

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsContent
import fr.ixvator.usecases.acquisition.entities.SeoKeywordsError

interface AcquisitionRepository {
    suspend fun getSeoKeywordsByPageId(pageId: String): ResultOf<SeoKeywordsContent, SeoKeywordsError>
}
