/*
 * Contract for fetching around-me ads for a SearchRequest as a single RxJava result.
 */
package fr.ixvator.repositories.discovery.adaroundme

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.discovery.adaroundme.model.TalneRexApiResponse
import io.reactivex.Single

interface TalneRexRepository {

    fun getTalneRex(searchRequest: SearchRequest): Single<TalneRexApiResponse>

}
