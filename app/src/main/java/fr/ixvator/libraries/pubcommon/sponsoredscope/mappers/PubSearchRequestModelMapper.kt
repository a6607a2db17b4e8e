package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel

/**
 * The [PubSearchRequestModelMapper] interface provides a method to convert a [SearchRequestModel]
 * into a [PubSearchRequestModel].
 */
interface PubSearchRequestModelMapper {
    /**
     * Maps a [SearchRequestModel] to a [PubSearchRequestModel].
     *
     * @param searchRequestModel The [SearchRequestModel] to be mapped.
     * @return The mapped [PubSearchRequestModel], or null.
     */
    suspend fun map(searchRequestModel: SearchRequestModel): PubSearchRequestModel?
}
