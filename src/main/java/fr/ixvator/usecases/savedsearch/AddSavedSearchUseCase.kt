/*
 * Saves a search request, its title and its notification preferences through SavedSearchUseCase,
 * awaiting the Rx call from a coroutine, and returns a ResultOf. Success wraps the SavedSearch
 * emitted by saveSearchRx. Failures map SavedSearchApiError subclasses and network-related
 * throwables onto the nested AddSavedSearchError values, and coroutine cancellation is rethrown
 * rather than reported.
 */
package fr.ixvator.usecases.savedsearch

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.savedsearch.models.SavedSearch

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.rx3.await

class AddSavedSearchUseCase @Inject constructor(private val savedSearchUseCase: SavedSearchUseCase) {

    sealed class AddSavedSearchError {
        data object Conflict : AddSavedSearchError()
        data object ConnectionError : AddSavedSearchError()
        data object NotAuthorized : AddSavedSearchError()
        data object LimitReached : AddSavedSearchError()
        data object ResourceNotFound : AddSavedSearchError()
        data object UnknownError : AddSavedSearchError()
    }

    data class AddSavedSearchResult(
        val savedSearch: SavedSearch
    )

    suspend fun addSavedSearch(
        searchRequestModel: SearchRequestModel,
        searchTitle: String,
        isPushNotificationEnabled: Boolean,
        isEmailNotificationEnabled: Boolean
    ): ResultOf<AddSavedSearchResult, AddSavedSearchError> {
        // Reset pagination so the search is saved from its first page
        searchRequestModel.pivot = null
        /**
         * The caller's SearchRequestModel is changed in place and then stored inside SavedSearch.
         * A caller reusing that object afterwards will see pivot null and pageIndex 1.
         */
        searchRequestModel.pageIndex = 1

        val savedSearch = SavedSearch(
            searchRequest = searchRequestModel,
            title = searchTitle,
            isPushEnabled = isPushNotificationEnabled,
            isEmailEnabled = isEmailNotificationEnabled
        )
        return try {
            // await suspends until the Rx source emits. An error signal is thrown at this point
            // and mapped in the catch below.
            val savedSearchResult = savedSearchUseCase.saveSearchRx(savedSearch).await()
            ResultOf.Success(AddSavedSearchResult(savedSearchResult))
        } catch (throwable: Throwable) {
            // Rethrowing keeps coroutine cancellation working. Without it, a cancelled caller
            // would receive a Failure result instead of stopping.
            if (throwable is CancellationException) throw throwable
            ResultOf.Failure(
                when {
                    throwable is SavedSearchApiError.HttpUnauthorized -> {
                        AddSavedSearchError.NotAuthorized
                    }
                    throwable is SavedSearchApiError.LimitReached -> {
                        AddSavedSearchError.LimitReached
                    }
                    throwable is SavedSearchApiError.NotFound -> {
                        AddSavedSearchError.ResourceNotFound
                    }
                    throwable is SavedSearchApiError.Conflict -> {
                        AddSavedSearchError.Conflict
                    }
                    // HttpUnavailable and generic network failures both collapse into
                    // ConnectionError, so callers cannot tell them apart.
                    throwable is SavedSearchApiError.HttpUnavailable -> {
                        AddSavedSearchError.ConnectionError
                    }
                    throwable.isNetworkRelated() -> {
                        AddSavedSearchError.ConnectionError
                    }
                    else -> {
                        // Any throwable not matched above, including unexpected runtime
                        // exceptions, is reported as UnknownError rather than thrown.
                        AddSavedSearchError.UnknownError
                    }
                }
            )
        }
    }
}
