/*
 * Loads the next page of ads for a listing configuration. It first sets the view model's state to
 * Loading and sends any failure to the view model's error handler.
 */
package app.search2

import ads.widgets.pageWithDefaults
import app.category3.SearchListingConfiguration
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import kotlinx.coroutines.flow.firstOrNull

class SearchLoadCoroutine(
  private val container: SearchResultsContainerViewModel2
) {
  suspend operator fun invoke(
    config: SearchListingConfiguration
  ) {
    container.loadingState.value = SearchLoadingState.Loading
    // The offset is the block count of the page flow's first emission, or 0 when the flow ends
    // empty or emits null; for example, 20 blocks already shown gives offset 20.
    val result = pageWithDefaults(
      searchRepository = container.experiments,
      searchRequest = config.searchRequestModel,
      offset = container.adsPageFlow.firstOrNull()?.blocks?.size ?: 0,
      listingSource = container.listingSource
    )
    // On success nothing more is done here, and this method does not reset loadingState.
    when (result) {
      is Success -> Unit
      is Failure -> container.handleLoadError(result.throwable, false)
    }
  }
}
