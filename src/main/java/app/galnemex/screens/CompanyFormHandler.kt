/*
 * Takes company form data from the screen and acts on it in one of two modes fixed at
 * construction. Mode 0 marks the ViewModel as loading and submits the form in viewModelScope,
 * using the sector held in the shared activitySectorState and the credential id saved under
 * "args". Any other mode treats the data as an edit. It syncs activitySectorState, clears the
 * errors of fields that changed, recomputes form completeness and stores the data as
 * previousCompanyFormData, the baseline the next edit is compared against.
 */
package app.galnemex.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.galnemex.company.CompanyValidationError
import app.galnemex.sector.CompanyActivitySector
import account.serializers3.ItemCategory
import fr.ixvator.features.galnemex.company.GalneMexCompanyViewModel
import fr.ixvator.features.galnemex.company.CompanyArgs
import fr.ixvator.features.galnemex.company.CompanyFormData
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Handles company form callbacks from the screen composable.
 * Mode 0 submits the form with the selected activity sector; any other mode applies a form change
 * to the selected activity sector, the validation errors and the ViewModel state.
 */
internal class CompanyFormHandler(
    private val viewModel: GalneMexCompanyViewModel,
    private val activitySectorState: MutableState<ItemCategory>,
    private val mode: Int,
) : Function1<CompanyFormData, Unit> {
    override fun invoke(companyFormData: CompanyFormData) {
        when (mode) {
            0 -> {
                val activitySector = activitySectorState.value
                // Throws if no CompanyArgs is saved under "args", and in that case loading is
                // never set.
                val credentialId = viewModel.savedStateHandle.get<CompanyArgs>("args")!!.credentialId
                // Loading is set synchronously, before the submission coroutine is launched.
                viewModel.updateState(viewModel.state.value.copy(isLoading = true))
                viewModel.viewModelScope.launch {
                    viewModel.handleCompanyFormData(credentialId, companyFormData, activitySector)
                }
            }

            else -> {
                val activitySector = companyFormData.activitySector
                // Throws if the form's sector id matches no ItemCategory entry, and nothing
                // further is updated.
                activitySectorState.value = requireNotNull(
                    ItemCategory.entries.firstOrNull { it.id == activitySector.id },
                )
                val currentState = viewModel.state.value
                val currentErrors = viewModel.state.value.errors
                val previousFormData = viewModel.previousCompanyFormData
                val postalCode = companyFormData.postalCode
                val address = companyFormData.address
                val city = companyFormData.city
                val name = companyFormData.name

                // Errors of fields changed since the previous input are dropped
                val errors = when (currentErrors.isEmpty()) {
                    true -> persistentListOf<CompanyValidationError>()
                    false -> {
                        val remaining = currentErrors.toMutableList()
                        // InvalidAccountTypology is dropped on every edit, whichever field
                        // changed.
                        remaining.remove(CompanyValidationError.InvalidAccountTypology)
                        // A field error clears only if the field is non-empty and differs from the
                        // previous input, so retyping the same name or emptying it keeps
                        // InvalidName; remove drops one occurrence only.
                        if (name.value.isNotEmpty() && name != previousFormData.name) {
                            remaining.remove(CompanyValidationError.InvalidName)
                        }
                        if (city.value.isNotEmpty() && city != previousFormData.city) {
                            remaining.remove(CompanyValidationError.InvalidCity)
                        }
                        if (address.value.isNotEmpty() && address != previousFormData.address) {
                            remaining.remove(CompanyValidationError.InvalidAddress)
                        }
                        if (postalCode.value.isNotEmpty() && postalCode != previousFormData.postalCode) {
                            remaining.remove(CompanyValidationError.InvalidZipCode)
                        }
                        // Choosing NA never clears the sector error.
                        if (activitySector != CompanyActivitySector.NA &&
                            activitySector != previousFormData.activitySector
                        ) {
                            remaining.remove(CompanyValidationError.InvalidActivitySector)
                        }
                        remaining.toImmutableList()
                    }
                }

                // A sector found in ItemCategory above can still leave the form incomplete if its
                // id is not among viewModel.activitySectors.
                val isFormComplete = city.value.isNotEmpty() &&
                    name.value.isNotEmpty() &&
                    address.value.isNotEmpty() &&
                    postalCode.value.isNotEmpty() &&
                    viewModel.activitySectors.any { it.id == activitySector.id }

                // Only isFormComplete and errors change; every other field comes from the state
                // read before the error filtering.
                viewModel.updateState(
                    currentState.copy(
                        isFormComplete = isFormComplete,
                        errors = errors,
                    ),
                )
                // Stored last, so the comparisons above always ran against the input just before
                // this one.
                viewModel.previousCompanyFormData = companyFormData
            }
        }
    }
}
