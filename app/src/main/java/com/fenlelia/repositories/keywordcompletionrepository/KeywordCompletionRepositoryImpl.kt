package com.fenlelia.repositories.keywordcompletionrepository

import com.fenlelia.repositories.keywordcompletionrepository.mapper.toCategorizedKeywordApi
import com.fenlelia.repositories.keywordcompletionrepository.mapper.toParrotEventRequest
import com.fenlelia.repositories.keywordcompletionrepository.mapper.toSearchCompletion
import com.fenlelia.repositories.keywordcompletionrepository.model.ParrotRequest
import fr.ixvator.domains.search.model.parrot.CategorizedKeyword
import fr.ixvator.domains.search.model.parrot.ParrotEvent
import fr.ixvator.domains.search.model.parrot.SearchCompletion
import fr.ixvator.domains.search.repository.parrot.KeywordCompletionRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.runCatchingCancellable
import javax.inject.Inject

/**
 * Repository responsible for managing keyword completions using the Parrot API.
 *
 * @property parrotApi Service for retrieving keyword completions.
 *
 * @property parrotReportApi Service for reporting Parrot events.
 */
class KeywordCompletionRepositoryImpl @Inject constructor(
    private val parrotApi: ParrotApiService,
    private val parrotReportApi: ParrotReportApiService
) : KeywordCompletionRepository {

    /**
     * Fetches keyword completions based on the provided query and selected keywords.
     *
     * @param keyword The search keyword query required for fetching completions.
     * @param lastCategorizedKeywords List of keywords previously selected by the user.
     * @return [ResultOf] containing the fetched [SearchCompletion] if successful, or a [Throwable] on failure.
     */
    override suspend fun getKeywordCompletion(
        keyword: String,
        lastCategorizedKeywords: List<CategorizedKeyword>
    ): ResultOf<SearchCompletion, Throwable> = runCatchingCancellable {
        // Only the network call runs inside runCatchingCancellable, so a failed request becomes a
        // ResultOf.Failure while cancellation still propagates to the caller. Each selected
        // keyword is converted to its API form first, and an empty list is sent as an empty list.
        return@runCatchingCancellable parrotApi.getKeywordCompletion(
            ParrotRequest(
                keyword = keyword,
                lastCategorizedKeywordApis = lastCategorizedKeywords.map { categorizedKeyword ->
                    categorizedKeyword.toCategorizedKeywordApi()
                },
                // This repository is given no user (its factory hands in the two services only).
                userId = null
            )
        )
    }.let { result ->
        // The response is mapped outside the caught block
        when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value.toSearchCompletion())
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

    /**
     * Reports a Parrot event to the server.
     *
     * @param event The [ParrotEvent] containing details about the event to be reported.
     * @return [ResultOf] indicating success ([Unit]) or failure ([Throwable]).
     */
    override suspend fun reportParrotEvent(event: ParrotEvent): ResultOf<Unit, Throwable> = runCatchingCancellable {
        // The event is mapped to its request form inside the caught block, so an exception thrown
        // while mapping is returned as a Failure just like a failed request. A successful call
        // yields Unit.
        parrotReportApi.reportParrotEvent(event.toParrotEventRequest())
    }
}
