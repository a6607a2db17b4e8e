/*
 * Fetches keyword completions from the injected ParrotApiService and returns them as an Rx Single
 * that subscribes on the IO scheduler.
 */
package fr.ixvator.repositories.searchcompletion

import fr.ixvator.repositories.endpoints.parrot.ParrotApiService
import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implementation of [SearchCompletionRepository] using search-completion api
 */
class SearchCompletionRepositoryImpl @Inject constructor(private val searchCompletionApiService: ParrotApiService) :
    SearchCompletionRepository {

    /**
     * subscribeOn moves the request off the caller's thread; callers still choose their own
     * observing thread.
     */
    override fun getCompletion(keyword: String): Single<List<SearchCompletion>> =
        searchCompletionApiService.getKeywordCompletion(keyword).subscribeOn(Schedulers.io())

}
