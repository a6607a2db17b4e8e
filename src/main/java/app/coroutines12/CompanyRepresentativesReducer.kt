/*
 * Routes one typed change for a single company representative to the field update that handles it.
 * Each branch takes the current representative list from UiState and passes it, the index and a
 * reducer to viewModel.updateRepresentative, storing the returned list in a state copy. Kinds 0
 * and 6 wrap value in RepresentativeFormUpdate with modes 1 and 0. The other kinds forward value
 * to RepresentativeFormReducer under a different kind number. That reducer casts value to one
 * concrete change class per kind, so kind and the runtime class of value must match or a
 * ClassCastException is thrown when the reducer runs.
 */
package app.coroutines12

import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.UiState

/**
 * Applies a change to the representative at [index]; [kind] selects the reducer used.
 */
class CompanyRepresentativesReducer(
    val viewModel: KycFormViewModel,
    val index: Int,
    val value: KycMarkerBase,
    val kind: Int,
) : Function1<UiState, UiState> {

    /**
     * Kind numbers here do not equal RepresentativeFormReducer kinds. For example, kind 1 maps to
     * reducer kind 3, which expects a LastNameChange. Kind 4 maps to reducer kind 6, which falls
     * into that reducer's default branch and so expects an AddressChange.
     */
    override operator fun invoke(state: UiState): UiState {
        return when (this.kind) {
            0 -> {
                val representatives = state.companyRepresentatives
                val update = RepresentativeFormUpdate(value, 1)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, update))
            }
            1 -> {
                val representatives = state.companyRepresentatives
                // Kind 1 updates the last name; kind 2 below maps to reducer kind 0, the first
                // name read from a SearchRepository value.
                val reducer = RepresentativeFormReducer(viewModel, value, 3)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            2 -> {
                val representatives = state.companyRepresentatives
                val reducer = RepresentativeFormReducer(viewModel, value, 0)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            3 -> {
                val representatives = state.companyRepresentatives
                val reducer = RepresentativeFormReducer(viewModel, value, 2)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            4 -> {
                val representatives = state.companyRepresentatives
                val reducer = RepresentativeFormReducer(viewModel, value, 6)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            5 -> {
                val representatives = state.companyRepresentatives
                // Kind 5 maps to reducer kind 1, the email branch, which requires value to be an
                // EmailChange.
                val reducer = RepresentativeFormReducer(viewModel, value, 1)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            6 -> {
                val representatives = state.companyRepresentatives
                val update = RepresentativeFormUpdate(value, 0)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, update))
            }
            7 -> {
                val representatives = state.companyRepresentatives
                // Kind 7 maps to reducer kind 5, the phone branch, which requires a
                // PhoneNumberChange.
                val reducer = RepresentativeFormReducer(viewModel, value, 5)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            else -> {
                val representatives = state.companyRepresentatives
                val reducer = RepresentativeFormReducer(viewModel, value, 4)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
        }
    }
}
