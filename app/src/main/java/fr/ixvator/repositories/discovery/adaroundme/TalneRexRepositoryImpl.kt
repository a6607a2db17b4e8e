/*
 * Forwards each search request to TalneRexApiService with the API key taken from Configuration. It
 * subscribes on the IO scheduler, so the network call runs off the caller's thread.
 */
package fr.ixvator.repositories.discovery.adaroundme

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.discovery.adaroundme.model.TalneRexApiResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TalneRexRepositoryImpl @Inject constructor(
    configuration: Configuration,
    private val talneRexApiService: TalneRexApiService
) : TalneRexRepository {

    /**
     * Read once at construction, so every request sends this same key.
     */
    private val apiKeyValue: String = configuration.apiKeyValue

    override fun getTalneRex(searchRequest: SearchRequest): Single<TalneRexApiResponse> {
        return talneRexApiService.getTalneRex(apiKeyValue, searchRequest)
            .subscribeOn(Schedulers.io())
    }

}
