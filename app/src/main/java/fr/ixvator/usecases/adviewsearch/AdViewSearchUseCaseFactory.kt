/*
 * Builds an AdViewSearchUseCase bound to one given SearchRequestModel.
 */
package fr.ixvator.usecases.adviewsearch

import fr.ixvator.core.search.SearchRequestModel

interface AdViewSearchUseCaseFactory {

    fun create(searchRequestModel: SearchRequestModel): AdViewSearchUseCase
}
