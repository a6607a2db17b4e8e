/*
 * Fetches address suggestions for the query through the view model's
 * addressSuggestionRepository.checkDeviceExists and writes them into the saved page state. On
 * success the list replaces the suggestions nested inside autoCompleteAddress, and a failure
 * leaves the state unchanged.
 */
package app.payment8

import app.outcome.Outcome
import fr.ixvator.features.jalmevan.model.PageState
import kotlinx.collections.immutable.toImmutableList

internal class AddressSuggestionsLoader(
    private val viewModel: CompanyInformationViewModel,
    private val query: String,
) {
    suspend fun load() {
        when (val s = viewModel.addressSuggestionRepository.checkDeviceExists(query)) {
            is Outcome.Success -> {
                val suggestions = s.value
                val form = viewModel.pageState.value
                // Only a page in the form state is updated, so suggestions that arrive during
                // loading or after a failure are dropped.
                if (form is PageState.DisplayForm) {
                    val f = form.displayedForm
                    viewModel.handle[CompanyInformationViewModel.PAGE_STATE_KEY] =
                        form.copy(
                            displayedForm = f.copy(
                                autoCompleteAddress = f.autoCompleteAddress.copy(
                                    suggestions = suggestions.toImmutableList(),
                                ),
                            ),
                        )
                }
            }
            is Outcome.Failure -> {}
        }
    }
}
