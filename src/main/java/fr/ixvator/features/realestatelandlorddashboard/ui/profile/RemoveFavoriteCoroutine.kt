/*
 * Removes the tenant from the favorite list given by the state's listId and, on success, marks the
 * state as no longer a favorite.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.profile

import app.favorite.FavoriteRequest
import app.outcome.Outcome
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileViewModel.Companion.STATE_KEY

internal suspend fun CandidateTenantProfileViewModel.removeFavoriteCoroutine(
    state: CandidateTenantProfileState,
) {
    // A failed request leaves the state and its event untouched, so the screen gets no signal.
    when (
        favoriteDelegate.removeFavorite(
            request = FavoriteRequest(
                profileId = state.tenantId,
                listId = state.listId,
            ),
        )
    ) {
        is Outcome.Success -> {
            // Copies the latest state, so edits made to the state during the request are kept.
            savedState[STATE_KEY] = this.state.value?.copy(
                isTenantInFavorite = false,
            )
        }
        is Outcome.Failure -> Unit
    }
}
