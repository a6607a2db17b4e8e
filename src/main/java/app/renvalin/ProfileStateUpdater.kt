/*
 * Adds a candidate to favorites or removes one, then records the result in saved state. ADD goes
 * through the view model's repo and REMOVE through favoriteRepo. On success, a copy of the state
 * with the new isFavorite flag is written under ID, and the view model's state flow emits it. On
 * Failure, the state stays as it was.
 */
package app.renvalin

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tenant.TenantListRequest
import fr.ixvator.features.realestatelandlorddashboard.ui.withoutprofile.CandidateWithoutTenantProfileState

internal enum class ProfileFavoriteAction { ADD, REMOVE }

internal class ProfileStateUpdater(
    private val viewModel: RenvaLinViewModel,
    private val state: CandidateWithoutTenantProfileState,
    private val action: ProfileFavoriteAction
) {

    suspend fun run() {
        // The request and the later copy both come from the state captured at construction, so a
        // success overwrites any newer state stored under ID.
        val request = TenantListRequest(
            tenantId = state.tenantId,
            listId = state.listId
        )
        when (action) {
            ProfileFavoriteAction.ADD -> when (viewModel.repo.addFavorite(request)) {
                is Success -> viewModel.savedStateHandle[ID] = state.copy(isFavorite = true)
                is Failure -> {
                    // We do nothing
                }
            }

            ProfileFavoriteAction.REMOVE -> when (viewModel.favoriteRepo.removeFavorite(request)) {
                is Success -> viewModel.savedStateHandle[ID] = state.copy(isFavorite = false)
                is Failure -> {
                    // We do nothing
                }
            }
        }
    }
}
