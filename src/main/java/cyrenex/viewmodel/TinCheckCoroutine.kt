/*
 * Looks up a TIN through takeoutService.fetchCategory and maps the result onto the form state. A
 * non-blank value saves an updated form and marks the TIN valid. A blank value yields INVALID, and
 * a failed call yields TECHNICAL. Every branch clears isActivitySectorLoading.
 */
package cyrenex.viewmodel

import app.outcome.Outcome
import app.accountinfo.action.ValidationStatus

internal suspend fun TinCheckCoroutine(viewModel: CyreNexViewModel, tin: String) {
    when (val outcome = viewModel.takeoutService.fetchCategory(tin)) {
        is Outcome.Success -> {
            val tinResult = outcome.value
            // A blank or whitespace-only value counts as not found, not as an error.
            if (tinResult.value.isNotBlank()) {
                viewModel.saveUpdatedForm(viewModel.currentForm?.copy(rawAddress = tin))
                viewModel.updateFormState(
                    tin = tin,
                    isActivitySectorLoading = false,
                    isTinValid = true
                )
            } else {
                viewModel.updateFormState(isActivitySectorLoading = false, tinStatus = ValidationStatus.INVALID)
            }
        }
        is Outcome.Failure -> {
            // A failed call is kept apart from a rejected TIN by using the TECHNICAL status.
            viewModel.updateFormState(isActivitySectorLoading = false, tinStatus = ValidationStatus.TECHNICAL)
        }
    }
}
