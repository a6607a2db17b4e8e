package app.payment8

import app.outcome.Outcome
import app.validation2.ValidityKind
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.jalmevan.model.PageState

/**
 * Applies the validation result for one query to the address field, clearing isChecking on every
 * outcome.
 */
internal class AddressValidationUpdater(
    private val viewModel: CompanyInformationViewModel,
    private val query: String,
    private val field: AutoCompleteAddressField,
    private val form: PageState.DisplayForm,
) {
    suspend fun update() {
        // A blank address in a successful result counts as INVALID. A request failure counts as
        // TECHNICAL, so the two errors stay distinguishable.
        val updatedField = when (val result = viewModel.addressValidator.fetchCategory(query)) {
            is Outcome.Success ->
                if (result.value.address.isNotBlank()) {
                    field.copy(
                        value = query,
                        isChecking = false,
                        confirmValidation = true,
                    )
                } else {
                    field.copy(
                        isChecking = false,
                        autoCompleteAddressError = ValidityKind.INVALID,
                    )
                }
            is Outcome.Failure ->
                field.copy(
                    isChecking = false,
                    autoCompleteAddressError = ValidityKind.TECHNICAL,
                )
        }
        // The write uses the current form, not the one captured at construction. Edits made while
        // the check ran are kept, and nothing is written once the page has left the form
        // state.
        val current = viewModel.pageState.value
        if (current is PageState.DisplayForm) {
            viewModel.handle[CompanyInformationViewModel.PAGE_STATE_KEY] =
                current.copy(displayedForm = current.displayedForm.copy(autoCompleteAddress = updatedField))
        }
    }
}
