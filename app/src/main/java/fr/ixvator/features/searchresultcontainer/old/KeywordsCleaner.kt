package fr.ixvator.features.searchresultcontainer.old

import fr.ixvator.core.search.SearchRequestModel

/**
 * Cleans the keywords from a [SearchRequestModel].
 * Send invoke to this object to clean.
 */
internal object KeywordsCleaner : Function1<SearchRequestModel, Unit> {
    /**
     * Both fields are cleared together so a source is never kept without keywords.
     */
    override fun invoke(searchRequestModel: SearchRequestModel) {
        searchRequestModel.keywords = null
        searchRequestModel.keywordsSource = null
    }
}
