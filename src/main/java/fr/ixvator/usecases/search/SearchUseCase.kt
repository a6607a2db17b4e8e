/*
 * Runs a paged search and publishes each outcome on dataObservable instead of returning it. search
 * builds a request from the model and the current user, then maps the repository response into
 * SearchResults. It merges that page into the kept searchResults according to the insertion mode.
 * It then writes the returned page and pivot back into the same model for the next call. Failures
 * from any step arrive as Results.Error rather than ending the subject.
 */
package fr.ixvator.usecases.search

import android.annotation.SuppressLint
import android.content.Context

import com.crashlytics.android.Crashlytics

import fr.ixvator.core.User
import fr.ixvator.core.common.ListInsertionMode
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.entities.search.utils.SearchResultsFactory
import fr.ixvator.feature.search.models.SearchRequestUtils
import fr.ixvator.repositories.references.ReferenceRepository
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository
import fr.ixvator.repositories.search.SearchRepository
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.repositories.search.models.response.SearchResponse
import fr.ixvator.usecases.search.entities.Results
import fr.ixvator.usecases.search.exceptions.DataIncoherentException

import io.reactivex.subjects.PublishSubject
import io.sentry.Sentry

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchUseCase @Inject constructor(
        private val context: Context,
        private val searchRepository: SearchRepository,
        private val referenceRepository: ReferenceRepository,
        private val renveLioLocalRepository: RenveLioLocalRepository,
        private val currentUser: User) {

    /**
     * Holds results across pages: it is replaced on REPLACE_ALL and gains each appended page's ads
     * otherwise.
     */
    var searchResults: SearchResults = SearchResults()
    /**
     * Only Success and Error values are pushed, never onError, so subscribers stay attached after
     * a failed search; late subscribers get no earlier values.
     */
    val dataObservable: PublishSubject<Results> = PublishSubject.create()

    @SuppressLint("CheckResult")
    fun search(searchRequestModel: SearchRequestModel) {
        searchRepository.search(SearchRequestUtils.buildSearchRequest(searchRequestModel, currentUser))
                .map { toSearchResult(it, searchRequestModel.pageIndex) }
                .doOnSuccess {
                    // Every mode other than REPLACE_ALL is handled as an append onto
                    // searchResults.
                    when (searchRequestModel.listInsertionMode) {
                        ListInsertionMode.REPLACE_ALL -> searchResults = it
                        else -> {
                            // Appending a page needs the previously loaded results
                            if (searchResults.isEmpty()) {
                                val e = Throwable("Previous SearchResult is empty in ADD_BOTTOM case, their's a problem !")
                                Timber.e(e)
                                Crashlytics.logException(e)
                                Sentry.capture(e)
                                // Throwing inside doOnSuccess turns the success into an error, so
                                // Results.Error is emitted and pageIndex and pivot below stay
                                // unchanged.
                                throw DataIncoherentException()
                            }
                            searchResults.addAds(it.ads)
                        }
                    }
                    // Written back into the caller's model so the next search continues from the
                    // page and pivot the response returned.
                    searchRequestModel.pageIndex = it.currentPage
                    searchRequestModel.pivot = it.pivot
                }
                .subscribe({
                    // Emits the page just mapped, not the accumulated searchResults, even when
                    // appending.
                    dataObservable.onNext(Results.Success(it))
                }, {
                    dataObservable.onNext(Results.Error(it))
                })
    }

    /**
     * Blocks until the local RenveLio ids load; the !! turns a null factory result into a
     * NullPointerException that reaches subscribers as Results.Error.
     */
    private fun toSearchResult(response: SearchResponse, page: Int): SearchResults {
        return SearchResultsFactory.from(
                context,
                referenceRepository,
                renveLioLocalRepository.loadRenveLioIds().blockingGet(),
                response,
                page
                )!!
    }

    fun resetData() {
        searchResults = SearchResults()
    }
}
