/*
 * Reacts to a search activity result or a section index by updating a profile listing view model
 * and launching a coroutine in its scope. Case 0 acts only on a new search. It stores the request
 * in the view model before launching a request job with it, and ignores every other kind of
 * result.
 */
package app.feature.search

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.search.SearchActivityResult
import kotlinx.coroutines.launch
import profile.ProfileListingViewModel
import profile.SectionLoadJob
import search.SearchRequestJob

class SearchResultHandler(private val viewModel: ProfileListingViewModel, private val caseIndex: Int) :
    (Any?) -> Any? {
  override operator fun invoke(arg0: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val result = arg0 as SearchActivityResult
        if (result is SearchActivityResult.New) {
          val searchRequest = result.searchRequestModel
          viewModel.searchRequest.value = searchRequest
          viewModel.viewModelScope.launch(block = SearchRequestJob(searchRequest, viewModel, null, 7))
        }
      }
      else -> {
        // Any other case index reads the argument as a section number and launches a load job for
        // that section.
        val section = arg0 as Int
        viewModel.viewModelScope.launch(block = SectionLoadJob(section, viewModel, null))
      }
    }
    return Unit
  }
}
