/*
 * Builds a state transformer that changes one company representative without needing an input
 * value. It reads the representative list from the incoming UiState and picks a per-representative
 * reducer by kind. It then hands the list, the index and that reducer to
 * viewModel.updateRepresentative and copies the returned list back into a new state. Kinds 0 and 1
 * use DispatchingFunction with codes 13 and 14, and kinds 2 and 3 use DocumentPageReducer kinds 2
 * and 3.
 */
package app.coroutines12

import app.lambdas2.DispatchingFunction
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.UiState

/**
 * Updates the representative at [index] with a reducer that needs no input value;
 * [kind] selects the reducer.
 */
class CompanyRepresentativeIndexReducer(
    val viewModel: KycFormViewModel,
    val index: Int,
    val kind: Int,
) : Function1<UiState, UiState> {

    /**
     * The suppression covers the unchecked casts below, which are needed because
     * DocumentPageReducer is declared over Any rather than over RepresentativeFormState.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(state: UiState): UiState {
        return when (this.kind) {
            0 -> {
                val representatives = state.companyRepresentatives
                val reducer = DispatchingFunction(13)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            1 -> {
                val representatives = state.companyRepresentatives
                val reducer = DispatchingFunction(14)
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            2 -> {
                val representatives = state.companyRepresentatives
                // DocumentPageReducer kind 2 casts its argument to RepresentativeFormState, so
                // this cast and the one inside agree; it clears the back page and revalidates the
                // identity document.
                val reducer = DocumentPageReducer(viewModel, 2) as (RepresentativeFormState) -> RepresentativeFormState
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
            else -> {
                // Any kind other than 0, 1 or 2, including negatives, lands here and clears the
                // front page instead of the back.
                val representatives = state.companyRepresentatives
                val reducer = DocumentPageReducer(viewModel, 3) as (RepresentativeFormState) -> RepresentativeFormState
                state.copy(companyRepresentatives = viewModel.updateRepresentative(representatives, index, reducer))
            }
        }
    }
}
