/*
 * Loads ads page by page for the Paging library from a pro search use case, using 1-based page
 * numbers as keys. Each load updates the page index and insertion mode on the one search request
 * this source holds, then runs the search. The search subscribes to the use case's result stream
 * before it starts the search, and returns the first result that arrives.
 */
package fr.ixvator.features.tortenia.ui.ads.old.listing

import androidx.paging.PagingSource
import androidx.paging.PagingState
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.ListInsertionMode
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.search.model.Results
import fr.ixvator.usecases.searchusecase.ProSearchUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.awaitFirst

class AdsPagingSource(
    private val proSearchUseCase: ProSearchUseCase,
    private var searchRequestModel: SearchRequestModel
) : PagingSource<Int, Ad>() {

    /**
     * Picks the page to reload around the user's position: the page after the closest page's
     * previous key, or the page before its next key. For example, a previous key of 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, Ad>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Ad> {
        // A null key means the first load, so it starts at page 1.
        val indexPage = params.key ?: 1

        // `apply` changes the request object in place and returns that same object.
        searchRequestModel = searchRequestModel.apply {
            pageIndex = indexPage
            // Page 1 replaces the whole list; later pages are added at the bottom.
            listInsertionMode = if (indexPage == 1) ListInsertionMode.REPLACE_ALL else
                ListInsertionMode.ADD_BOTTOM
        }

        val result = search(searchRequestModel)

        return when (result) {
            is Results.Error -> LoadResult.Error(result.throwable)
            is Results.Success -> {
                // There is no next page when the result has zero pages or this is the last page.
                // For example, with 3 pages, page 2 gets next key 3 and page 3 gets null.
                LoadResult.Page(
                    data = result.searchResults.ads,
                    prevKey = if (indexPage == 1) null else indexPage.minus(1),
                    nextKey = if (result.searchResults.numberOfPages == 0 ||
                                  result.searchResults.numberOfPages == indexPage
                    ) null
                    else
                        indexPage.plus(1)
                )
            }
        }
    }

    /**
     * `coroutineScope` keeps the waiting child tied to this call, so it is cancelled if the load
     * is cancelled.
     */
    private suspend fun search(searchRequestModel: SearchRequestModel): Results = coroutineScope {
        // Subscribe to the results before triggering the search so that the emission is not missed.
        val prepare = async(start = CoroutineStart.UNDISPATCHED) {
            proSearchUseCase.observable.awaitFirst()
        }
        proSearchUseCase.search(searchRequestModel)
        // Returns the first emission, which can be either an `Error` or a `Success`.
        prepare.await()
    }
}
